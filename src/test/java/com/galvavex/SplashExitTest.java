/*
 * Fires the splash screen's Exit command during start-up and checks that the MIDlet is destroyed,
 * leaving it without a context.
 */
package com.galvavex;

import static com.galvavex.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletBridge;

class SplashExitTest {

    @Test
    void splashExitCommandEndsTheMidlet() {
        GalvaVex game = start();
        fireCommand(await(splash_screen.class), "Exit");
        assertNull(MIDletBridge.getMIDletContext(game));
    }
}

/*
 * Ends the game through the menu's Exit button, then fires the Exit command the old splash screen
 * still carries, and checks that only the first one ends anything.
 */
package com.galvavex;

import static com.galvavex.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.microedition.midlet.MIDlet;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;

class ExitTest {

    @Test
    void menuExitEndsTheMidletOnceThoughTheSplashExitFiresToo() {
        GalvaVex game = start();
        splash_screen splash = await(splash_screen.class);
        tap(await(menu_screen.class), 15, 350);
        waitUntil(() -> MIDletBridge.getMIDletContext(game) == null, 3000);
        Common host = (Common) MIDletBridge.getMicroEmulator();
        MIDlet launcher = host.getLauncher();

        // A second end would replace the launcher or drop its context, which the two checks below
        // catch.
        fireCommand(splash, "Exit");
        assertSame(launcher, host.getLauncher(), "no second end");
        assertNotNull(MIDletBridge.getMIDletContext(launcher));
    }
}

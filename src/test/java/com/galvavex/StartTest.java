/*
 * Checks the start flow of logo, splash for about three seconds, then menu; the sound setting that
 * a new or emptied store starts with; and that a pause then resume keeps the current screen
 * without a second start flow.
 */
package com.galvavex;

import static com.galvavex.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;

/**
 * Order 1 must be first, as it starts the game and times the splash; the unordered resume test
 * runs after both.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StartTest {

    @Test
    @Order(1)
    void startShowsLogoThenSplashThenMenuAfterThreeSeconds() {
        GalvaVex game = start();
        assertTrue(game.soundOn, "a new store holds sound on");
        assertEquals("1", new playWithData().getSoundSetting());
        await(logo_screen.class);
        await(splash_screen.class);
        long shown = System.currentTimeMillis();
        await(menu_screen.class);
        long waited = System.currentTimeMillis() - shown;
        // 2.7 to 4.5 s brackets a three-second splash with room for a slow host.
        assertTrue(waited > 2700 && waited < 4500, "splash shown for " + waited + " ms");
    }

    @Test
    @Order(2)
    void aMissingSettingStillStartsWithSoundOn() throws Exception {
        await(menu_screen.class);
        // Record one holds the sound setting; deleting it leaves the store without one.
        RecordStore.openRecordStore("claverfox", false).deleteRecord(1);
        // Sound is set off first, so only the missing record can turn it on again.
        midlet.setSoundOn(false);
        midlet.constructorMainApp();             // what the next start runs
        assertTrue(midlet.soundOn);
        await(logo_screen.class);
        await(splash_screen.class);
        await(menu_screen.class);
    }

    @Test
    void resumeGoesStraightBackToTheGame() throws Exception {
        menu_screen menu = freshMenu();
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        MIDletBridge.getMIDletAccess(midlet).startApp();
        settle();
        sleep(600);
        assertSame(menu, current(), "no second start flow");
        assertNull(midlet.logo, "no new logo screen");
    }
}

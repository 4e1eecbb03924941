/*
 * Covers the sound setting and players: the sound screen's Off and On boxes store "0" or "1" that
 * the next start reads back, the sound screen keeps a single render loop when shown again or
 * started, a level loops its track and creates a celebrate player on a grape until stopSound(1)
 * ends the track, and sound off creates no players.
 */
package com.galvavex;

import static com.galvavex.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.media.Player;
import javax.sound.sampled.Clip;

import org.junit.jupiter.api.Test;

class SoundTest {

    static Clip clip(Player player) {
        // Reads the player's clip field as a Java Sound Clip, to see whether it runs and is open.
        return (Clip) get(player, "clip");
    }

    @Test
    void offAndOnAreSavedInRecordOneAndReadOnTheNextStart() {
        menu_screen menu = freshMenu();
        // Sound starts on so that the Off tap has a change to make.
        midlet.setSoundOn(true);
        tap(menu, 75, 60);
        sound_screen screen = awaitPaused(sound_screen.class);
        tap(screen, 55, 100);                    // between the Off and On boxes
        tap(screen, 100, 40);                    // above the On box
        sleep(300);
        assertSame(screen, current());
        // Neither stray tap moved the screen or the setting.
        assertTrue(midlet.soundOn);
        tap(screen, 25, 100);                    // Off
        assertFalse(midlet.soundOn);
        assertEquals("0", new playWithData().getSoundSetting());
        await(menu_screen.class);

        // With sound on in memory, only the stored "0" can turn it off again.
        midlet.setSoundOn(true);
        midlet.constructorMainApp();             // what the next start runs
        assertFalse(midlet.soundOn);
        await(splash_screen.class);
        tap(await(menu_screen.class), 75, 60);
        tap(awaitPaused(sound_screen.class), 100, 100);   // On
        assertTrue(midlet.soundOn);
        assertEquals("1", new playWithData().getSoundSetting());
        await(menu_screen.class);
    }

    @Test
    void theSoundScreenDrawsWithOneLoopWhenShownAgainOrStarted() {
        tap(freshMenu(), 75, 60);
        sound_screen screen = awaitPaused(sound_screen.class);
        Display display = Display.getDisplay(midlet);
        display.setCurrent(new Form("call"));   // another screen comes over it, as a call's does
        settle();
        display.setCurrent(screen);
        settle();
        sleep(300);
        assertEquals(1, loops(sound_screen.class), "drawing again without a tap");

        // A second sound screen started directly must not leave two loops running.
        new sound_screen(display, midlet).Start();
        settle();
        sleep(300);
        assertEquals(1, loops(sound_screen.class), "Start() runs one loop");
    }

    @Test
    void levelsLoopTheTrackAndCelebrateAGrapeUntilStopped() {
        menu_screen menu = freshMenu();
        midlet.setSoundOn(true);
        tap(menu, 105, 60);
        First_C level = awaitPaused(First_C.class);
        // The track's clip is taken first, since stopSound(1) clears musicPlayer.
        Clip track = clip(midlet.musicPlayer);
        scroll(level);
        grapeOnFox(level, 0);
        waitUntil(() -> getInt(level, "score") == 10, 3000);
        assertNotNull(midlet.celebratePlayer);
        sleep(700);                              // longer than one pass of the track
        assertTrue(track.isRunning(), "the track loops");
        midlet.stopSound(1);
        assertNull(midlet.musicPlayer);
        // Stopping closes the clip as well as halting it.
        assertFalse(track.isRunning());
        assertFalse(track.isOpen());
    }

    @Test
    void soundOffPlaysNothing() {
        tap(quietMenu(), 105, 60);
        First_C level = awaitPaused(First_C.class);
        // With sound off the level shows without any music player.
        assertNull(midlet.musicPlayer);
        scroll(level);
        grapeOnFox(level, 0);
        waitUntil(() -> getInt(level, "score") == 10, 3000);
        assertNull(midlet.celebratePlayer);
    }
}

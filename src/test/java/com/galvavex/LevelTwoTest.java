/*
 * Plays level two, entered directly as level one's press-here does: grapes completing it with
 * lives intact, flames costing one life per touch whether the fox walks or jumps, and press-here
 * after game over starting a new level with three lives. flameAt moves a row both in the level's
 * fields and in its sprites.
 */
package com.galvavex;

import static com.galvavex.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.microedition.lcdui.game.Sprite;

import org.junit.jupiter.api.Test;

class LevelTwoTest {

    /** Level 2 is reached the way level 1's press-here goes there. */
    static Second_C enter() {
        quietMenu();
        midlet.stopGame();
        midlet.leveltwoscreen();
        return awaitPaused(Second_C.class);
    }

    /** Puts flame row r at (x, y); while the scene scrolls, the row rises from there. */
    static void flameAt(Second_C level, int r, int x, int y) {
        set(level, "fire_imgX" + r, x);
        set(level, "fire_imgY" + r, y);
        // Each sprite of the row is moved as well as the row's fields, so both agree at once.
        for (Sprite flame : (Sprite[]) get(level, "fire_img" + r)) {
            flame.setPosition(x, y);
        }
    }

    static int lives(Second_C level) {
        return getInt(level, "numLives");
    }

    @Test
    void grapesCompleteTheLevelAndPressHereLeadsToLevelThree() {
        Second_C level = enter();
        scroll(level);
        lastGrape(level, 0, "levcom");
        assertEquals(3, lives(level));
        tap(level, 210, 370);
        await(Third_C.class);
    }

    @Test
    void eachFlameTouchCostsOneLifeAndTheThirdEndsTheGame() {
        Second_C level = enter();
        scroll(level);
        flameAt(level, 1, 40, 150);              // on the walking fox for some twenty frames
        // Once row one has risen above y 40 it has left the fox; some twenty frames of contact
        // took one life, from 3 to 2.
        waitUntil(() -> getInt(level, "fire_imgY1") < 40, 5000);
        assertEquals(2, lives(level));

        release(level, 40, 352);
        press(level, 30, 40);                    // jump into row 2
        flameAt(level, 2, 130, 150);
        waitUntil(() -> getInt(level, "fire_imgY2") < 40, 5000);
        assertEquals(1, lives(level));

        release(level, 30, 40);
        release(level, 40, 352);
        waitUntil(() -> fox(level).isVisible(), 3000);
        // Row three starts at the landed fox's x, so it meets the walking fox.
        flameAt(level, 3, fox(level).getX(), 150);
        waitUntil(() -> getBool(level, "gameover"), 5000);
        assertEquals(0, lives(level));
        tap(level, 100, 100);
        settle();
        assertSame(level, current(), "only press-here leaves game over");
        tap(level, 210, 370);
        Second_C again = await(Second_C.class);
        // The retried level is a new screen that starts again with three lives.
        assertNotSame(level, again);
        assertEquals(3, lives(again));
    }

    @Test
    void theSceneWrapsOnAScreenWhoseHeightIsNotAMultipleOfFive() {
        wrapsOnAShortScreen(LevelTwoTest::enter);
    }
}

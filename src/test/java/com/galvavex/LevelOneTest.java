/*
 * Plays level one, entered from the menu's Play box with sound off: scrolling, jumping to reach a
 * grape, scoring each grape once, the press-here box that alone leads on to level two, and the
 * background wrap on a short screen.
 */
package com.galvavex;

import static com.galvavex.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LevelOneTest {

    static First_C enter() {
        tap(quietMenu(), 105, 60);
        return awaitPaused(First_C.class);
    }

    @Test
    void holdMoveAndJumpForGrapesThenPressHereLeadsToLevelTwo() {
        First_C level = enter();
        scroll(level);
        grape(level, 0).setPosition(120, 110);   // beside the walking fox, out of its reach
        sleep(200);
        assertEquals(0, getInt(level, "score"));
        press(level, 30, 40);                     // jump
        // Only the jumping fox reaches the grape placed beside it.
        waitUntil(() -> getInt(level, "score") == 10, 3000);
        release(level, 30, 40);
        lastGrape(level, 1, "levcom");
        tap(level, 100, 100);
        tap(level, 189, 370);
        settle();
        assertSame(level, current(), "only press-here leaves the level");
        tap(level, 210, 370);
        await(Second_C.class);
    }

    @Test
    void aGrapeScoresOnceHoweverLongTheFoxTouchesIt() {
        First_C level = enter();
        scroll(level);
        grapeOnFox(level, 2);
        waitUntil(() -> getInt(level, "score") > 0, 3000);
        // The grape stays under the fox for 300 ms more, yet the score must still be 10.
        sleep(300);
        assertEquals(10, getInt(level, "score"));
        assertFalse(grape(level, 2).isVisible());
    }

    @Test
    void theSceneWrapsOnAScreenWhoseHeightIsNotAMultipleOfFive() {
        wrapsOnAShortScreen(LevelOneTest::enter);
    }
}

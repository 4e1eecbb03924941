/*
 * Plays level three, entered directly as level two's press-here does: grapes ending the game with
 * congratulations, a gap that ends it only under the walking fox, a restart into a new level from
 * game over, and the background wrap on a short screen.
 */
package com.galvavex;

import static com.galvavex.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.microedition.lcdui.game.Sprite;

import org.junit.jupiter.api.Test;

class LevelThreeTest {

    /** Level 3 is reached the way level 2's press-here goes there. */
    static Third_C enter() {
        quietMenu();
        midlet.stopGame();
        midlet.levelthreescreen();
        return awaitPaused(Third_C.class);
    }

    @Test
    void grapesEndTheGameWithCongratulationsAndPressHereLeadsToMenu() {
        Third_C level = enter();
        scroll(level);
        lastGrape(level, 0, "congruculation");
        tap(level, 100, 100);
        settle();
        assertSame(level, current());
        tap(level, 210, 370);
        await(menu_screen.class);
    }

    @Test
    void aGapEndsTheGameUnlessTheFoxIsJumping() {
        Third_C level = enter();
        Sprite gap = (Sprite) get(level, "space_img");
        scroll(level);
        press(level, 30, 40);                    // jump
        // The walking fox is hidden while the jumping one shows.
        waitUntil(() -> !fox(level).isVisible(), 3000);
        set(level, "space_imgY1", 160);
        press(level, 40, 352);                   // the gap passes under the jumping fox
        // The gap rises from 160 to under 70 while the fox is in the air, yet gameover must stay
        // false.
        waitUntil(() -> gap.getY() < 70, 3000);
        assertFalse(getBool(level, "gameover"));

        release(level, 30, 40);
        release(level, 40, 352);
        // The fox has landed before the gap is set back below it.
        waitUntil(() -> fox(level).isVisible(), 3000);
        set(level, "space_imgY1", 160);
        press(level, 40, 352);                   // and under the walking fox
        waitUntil(() -> getBool(level, "gameover"), 3000);
        tap(level, 210, 370);
        // Press-here after game over shows level three again as a new screen.
        assertNotSame(level, await(Third_C.class));
    }

    @Test
    void theSceneWrapsOnAScreenWhoseHeightIsNotAMultipleOfFive() {
        wrapsOnAShortScreen(LevelThreeTest::enter);
    }
}

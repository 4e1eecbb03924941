/*
 * Drives the menu by taps: a button shows its highlighted sprite at once and acts about half a
 * second later, taps on or outside a button's edges do nothing, the first button tapped wins, one
 * thread draws the menu, and the Info and About back boxes lead to a new menu.
 */
package com.galvavex;

import static com.galvavex.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.microedition.lcdui.game.Sprite;

import org.junit.jupiter.api.Test;

class MenuTest {

    @Test
    void buttonHighlightsThenActsHalfASecondLater() {
        menu_screen menu = freshMenu();
        long tapped = System.currentTimeMillis();
        tap(menu, 15, 60);
        // The highlight shows while the menu is still current, before the button acts.
        assertTrue(menu.button_about[1].isVisible(), "highlighted About shown");
        assertFalse(menu.button_about[0].isVisible(), "plain About hidden");
        assertSame(menu, current());
        await(about_screen.class);
        // 450 ms leaves room for timer slack below the half second.
        assertTrue(System.currentTimeMillis() - tapped >= 450, "acted after the highlight showed");
    }

    @Test
    void tapsOutsideOrOnTheEdgeOfButtonsDoNothing() {
        menu_screen menu = freshMenu();
        tap(menu, 150, 200);
        tap(menu, 90, 60);   // Play's left edge
        tap(menu, 105, 10);  // Play's top edge
        tap(menu, 30, 310);  // Exit's right edge
        // 700 ms outlasts the half-second delay, so any action would have shown by now.
        sleep(700);
        assertEquals(0, menu.active);
        for (Sprite[] b : new Sprite[][] {menu.button_play, menu.button_exit}) {
            assertTrue(b[0].isVisible());
            assertFalse(b[1].isVisible());
        }
        assertSame(menu, current());
    }

    @Test
    void onlyTheFirstButtonTappedActs() {
        menu_screen menu = freshMenu();
        tap(menu, 45, 60);   // Info
        tap(menu, 15, 60);   // About
        // active keeps 4 from the Info tap; the About tap changed neither it nor About's sprite.
        assertEquals(4, menu.active);
        assertFalse(menu.button_about[1].isVisible());
        await(Info_screen.class);
        // Info stays current after About's delay would have passed.
        sleep(700);
        assertTrue(current() instanceof Info_screen);
    }

    @Test
    void oneRenderLoopDrawsTheMenu() {
        freshMenu();
        sleep(300);
        assertEquals(1, loops(menu_screen.class));
    }

    @Test
    void infoScreenBackButtonReturnsToMenu() {
        menu_screen menu = freshMenu();
        tap(menu, 45, 60);
        Info_screen info = await(Info_screen.class);
        tap(info, 100, 200);
        // (100, 200) and (41, 360) miss the back box that (20, 360) hits.
        tap(info, 41, 360);
        settle();
        assertSame(info, current(), "taps beside the back box change nothing");
        tap(info, 20, 360);
        assertNotSame(menu, await(menu_screen.class));
    }

    @Test
    void aboutScreenBackButtonReturnsToMenu() {
        menu_screen menu = freshMenu();
        tap(menu, 15, 60);
        about_screen about = await(about_screen.class);
        tap(about, 20, 339);
        settle();
        assertSame(about, current(), "a tap above the back box changes nothing");
        tap(about, 20, 360);
        assertNotSame(menu, await(menu_screen.class));
    }
}

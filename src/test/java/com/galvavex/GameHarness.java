package com.galvavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.game.Sprite;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.DeviceDisplayImpl;
import org.microemu.device.impl.Rectangle;

/**
 * Starts the game in MicroEmulator's headless host inside this JVM (one game for each test
 * class, which Surefire runs in a fresh JVM) and reaches the running game as the host does.
 */
final class GameHarness {

    static GalvaVex midlet;

    static synchronized GalvaVex start() {
        if (midlet == null) {
            Headless.main(new String[] {"--resizableDevice", "240", "400", "--rms", "memory",
                "--appclassloader", "system", "com.galvavex.GalvaVex"});
            midlet = (GalvaVex) MIDletBridge.getCurrentMIDlet();
        }
        return midlet;
    }

    static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Waits for a screen of the type to be shown, and for the host to finish showing it. */
    static <T> T await(Class<T> type) {
        waitUntil(() -> type.isInstance(current()), 8000);
        settle();
        return type.cast(current());
    }

    /**
     * Waits for a screen that the game shows twice over (setCurrent, then its own start()): the
     * host then hides it once, which pauses its loop until the first tap. Waits for that hide
     * and for the loop to end, also one whose thread has started but not yet reached run(), so a
     * tap starts exactly one new one.
     */
    static <T> T awaitPaused(Class<T> type) {
        T screen = await(type);
        waitUntil(() -> getBool(screen, "press") && loops(type) == 0
            && !((Thread) get(screen, "t")).isAlive(), 3000);
        return screen;
    }

    /** The number of threads running the screen's render loop. */
    static long loops(Class<?> type) {
        return Thread.getAllStackTraces().values().stream()
            .filter(stack -> Arrays.stream(stack).anyMatch(f ->
                f.getClassName().equals(type.getName()) && f.getMethodName().equals("run")))
            .count();
    }

    /** Runs every event the host has queued so far, and those they queue in turn. */
    static void settle() {
        CountDownLatch done = new CountDownLatch(1);
        Display display = Display.getDisplay(midlet);
        display.callSerially(() -> display.callSerially(done::countDown));
        try {
            assertTrue(done.await(5, TimeUnit.SECONDS), "host events ran");
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end, "timed out");
            sleep(10);
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The menu: the first time by starting the game, then a fresh one as the back buttons go. */
    static menu_screen freshMenu() {
        if (midlet == null) {
            start();
        } else {
            midlet.stopGame();
            midlet.Menuscreen();
        }
        return await(menu_screen.class);
    }

    /** Fires the screen's command with this label through its listener, as the host's soft key does. */
    static void fireCommand(Displayable screen, String label) {
        try {
            Method commands = Displayable.class.getDeclaredMethod("getCommands");
            Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
            commands.setAccessible(true);
            listener.setAccessible(true);
            for (Object c : (Vector<?>) commands.invoke(screen)) {
                if (label.equals(((Command) c).getLabel())) {
                    ((CommandListener) listener.invoke(screen)).commandAction((Command) c, screen);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no " + label + " command");
    }

    /**
     * The menu, with the game's sound set off. Tests that are not about sound play quietly: with
     * the null sound device, a celebrate clip plays out at once and then drains for half a
     * second, and stopping it then can lock up the host's player together with the caller.
     */
    static menu_screen quietMenu() {
        menu_screen menu = freshMenu();
        midlet.setSoundOn(false);
        return menu;
    }

    /** A tap as the host delivers it: the screen's own pointerPressed, then pointerReleased. */
    static void tap(Object screen, int x, int y) {
        press(screen, x, y);
        release(screen, x, y);
    }

    static void press(Object screen, int x, int y) {
        pointer(screen, "pointerPressed", x, y);
    }

    static void release(Object screen, int x, int y) {
        pointer(screen, "pointerReleased", x, y);
    }

    private static void pointer(Object screen, String name, int x, int y) {
        try {
            for (Class<?> type = screen.getClass(); ; type = type.getSuperclass()) {
                try {
                    Method m = type.getDeclaredMethod(name, int.class, int.class);
                    m.setAccessible(true);
                    m.invoke(screen, x, y);
                    return;
                } catch (NoSuchMethodException e) {
                    // declared higher up
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Holds a level's move button until the scene has scrolled, which also sets the level's
     * grapes, flames and blocks moving, then lets go. (40, 352) lies in the button's tap box both
     * before and after draw() turns the button.
     */
    static void scroll(Object level) {
        press(level, 40, 352);
        waitUntil(() -> getInt(level, "bg_imgY") <= -10, 3000);
        release(level, 40, 352);
    }

    /**
     * Enters a level on a screen 208 px tall, as some phones have, which is not a multiple of the
     * 5 px scroll step, and holds move until the background has wrapped once.
     */
    static void wrapsOnAShortScreen(Supplier<Object> enter) {
        freshMenu();
        DeviceDisplayImpl display = (DeviceDisplayImpl) DeviceFactory.getDevice().getDeviceDisplay();
        display.setDisplayRectangle(new Rectangle(0, 0, 240, 208));
        try {
            Object level = enter.get();
            assertEquals(208, ((Displayable) level).getHeight());
            press(level, 40, 352);
            waitUntil(() -> getInt(level, "bg_wrap_count") > 0, 8000);
            release(level, 40, 352);
        } finally {
            display.setDisplayRectangle(new Rectangle(0, 0, 240, 400));
        }
    }

    static Sprite fox(Object level) {
        return ((Sprite[]) get(level, "my_fox"))[0];
    }

    static Sprite grape(Object level, int i) {
        return ((Sprite[]) get(level, "grapes"))[i];
    }

    /** Moves grape i onto the fox, the walking one or the jumping one, whichever shows. */
    static void grapeOnFox(Object level, int i) {
        Sprite fox = fox(level).isVisible() ? fox(level) : (Sprite) get(level, "jump_fox");
        grape(level, i).setPosition(fox.getX() + 10, fox.getY() + 10);
    }

    /** Brings a level's score to 190, gives the fox grape i, and waits for the level's end flag. */
    static void lastGrape(Object level, int i, String endFlag) {
        set(level, "score", 190);
        grapeOnFox(level, i);
        waitUntil(() -> getBool(level, endFlag), 3000);
        assertEquals(200, getInt(level, "score"), "the grape counts 10 once");
    }

    static int getInt(Object target, String name) {
        return (Integer) get(target, name);
    }

    static boolean getBool(Object target, String name) {
        return (Boolean) get(target, name);
    }

    static Object get(Object target, String name) {
        try {
            return field(target, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void set(Object target, String name, Object value) {
        try {
            field(target, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private GameHarness() {
    }
}

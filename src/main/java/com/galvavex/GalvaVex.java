/*
 * Runs the game's MIDlet: it builds screens on demand and puts them on the display, keeps the
 * sound setting and two audio players, and wraps start and exit with an ad step. Most screen
 * methods act only while their screen field is null, and stopGame clears those fields so the next
 * calls build fresh screens. constructorMainApp reads the stored sound setting, shows the logo and
 * prepares the splash that splashscreen later displays. startApp and both exit paths fill the
 * shared static configHashTable and hand it, with this MIDlet, to a VservManager, and static flags
 * stop each ad step from running twice.
 */
package com.galvavex;

import java.io.DataInputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class GalvaVex extends MIDlet implements CommandListener{

    /**
     * Screen references below stay null until their screen method builds them, and stopGame sets
     * them back to null. While a field is non-null, the matching method does nothing.
     */
    public logo_screen logo;
    public  splash_screen splash;
    private menu_screen menu;
    private First_C level1;
    private Second_C level2;
    private Third_C level3;
    public about_screen about;
    public sound_screen sound;
    /**
     * Read by playSound. constructorMainApp sets it from the stored setting, and it defaults to
     * true.
     */
    public boolean soundOn;
    public Info_screen info;
    private playWithData mydata;
    public Display display;
    /**
     * Both players are created lazily by playSound and set back to null by stopSound. A null
     * player means the next play builds a new one from the resource.
     */
    protected Player musicPlayer;
    protected Player celebratePlayer;
    /**
     * Static and shared: startApp, destroying and commandAction each replace it with a fresh table
     * before passing it to VservManager.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * Static guards that are set true the first time the start or end ad step runs. Nothing in
     * this class clears them, so later calls return early.
     */
    static boolean isStartInstanceRunning;
    static boolean isEndInstanceRunning;

    public void startMainApp() {
    }

    /**
     * destroyApp here is empty, so this only records the MIDlet and runs the end ad step once.
     */
    public void destroying() {
        destroyApp(false);
        vservMidlet = this;
        if (isEndInstanceRunning == true) {
            return;
        }
        isEndInstanceRunning = true;
        // Configuration for the ad shown when the application exits
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdTemplate", "staticAd_end.txt");
        configHashTable.put("showAds", "true");
        // Because of the flag set above, showAtEnd is reached only on the first exit attempt.
        VservManager vservManager = new VservManager(vservMidlet, configHashTable);
        vservManager.showAtEnd();
    }

    public void aboutScreen() {
        // A repeat call while about is set neither rebuilds the screen nor shows it again;
        // stopGame must clear it first.
        if (about == null) {
            about = new about_screen(display, this);
            about.setFullScreenMode(true);
            display.setCurrent(about);
        }
    }

    public void infoScreen() {
        if (info == null) {
            info = new Info_screen(display, this);
            info.setFullScreenMode(true);
            display.setCurrent(info);
        }
    }

    public void Menuscreen() {
        if (menu == null) {
            // Display is fetched here as well, so the menu works even if display was not set
            // before it was reached.
            display = Display.getDisplay(this);
            menu = new menu_screen(display, this);
            menu.setFullScreenMode(true);
            display.setCurrent(menu);
        }
    }

    public void soundScreen() {
        if (sound == null) {
            display = Display.getDisplay(this);
            sound = new sound_screen(display, this);
            sound.setFullScreenMode(true);
            display.setCurrent(sound);
            sound.start();
        }
    }

    public void splashscreen() {
        // Relies on splash already existing, made by constructorMainApp or startSplash; if splash
        // is null this throws NullPointerException.
        splash.setFullScreenMode(true);
        display.setCurrent(splash);
    }

    public void startSplash() {
        if (splash == null) {
            splash = new splash_screen(display, this);
            splash.setFullScreenMode(true);
            // The Exit command is added only when splash is built, and commandAction handles it.
            Command exitCommand = new Command("Exit", Command.EXIT, 0);
            splash.addCommand(exitCommand);
            splash.setCommandListener(this);

        }
        // Start runs on every call, including when an existing splash is reused.
        splash.Start();
    }

    public boolean getSoundOn() {
        return soundOn;
    }

    public void setSoundOn(boolean soundOn) {
        this.soundOn = soundOn;
    }

    /**
     * Only drops references: the current screen stays on the display and the players keep their
     * state.
     */
    public void stopGame() {
        logo = null;
        splash = null;
        menu = null;
        level1 = null;
        level2 = null;
        level3 = null;
        sound = null;
        info = null;
        about = null;
    }

    public void levelonescreen() {
        if (level1 == null) {
            display = Display.getDisplay(this);
            level1 = new First_C(display, this);
            display.setCurrent(level1);
            level1.start();
        }
    }

    public void leveltwoscreen() {
        if (level2 == null) {
            display = Display.getDisplay(this);
            level2 = new Second_C(display, this);
            display.setCurrent(level2);
            level2.start();
        }
    }

    public void levelthreescreen() {
        if (level3 == null) {
            display = Display.getDisplay(this);
            level3 = new Third_C(display, this);
            display.setCurrent(level3);
            level3.start();
        }
    }

    public void pauseMainApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void commandAction(Command c, Displayable s) {
        // Only EXIT commands act. This repeats destroying's end ad step but passes true to
        // destroyApp, and the shared flag makes the step run once, whichever path comes first.
        if (c.getCommandType() == Command.EXIT) {
            destroyApp(true);
            vservMidlet = this;
            if (isEndInstanceRunning == true) {
                return;
            }
            isEndInstanceRunning = true;
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");
            VservManager vservManager = new VservManager(vservMidlet, configHashTable);
            vservManager.showAtEnd();



        }
    }

    /**
     * 1 is the looping background track and 2 is the one-shot celebrate sound. Nothing plays while
     * soundOn is false, and any other value does nothing.
     */
    public void playSound(int index) {
        try {
            if (soundOn) {
                switch (index) {
                    case 1:
                        if (musicPlayer == null) {
                            // Built on first use from the bundled MP3 and kept for later calls.
                            musicPlayer = Manager.createPlayer(new DataInputStream(this.getClass().getResourceAsStream("/bacsound.mp3")), "audio/mpeg");
                        }
                        // A player that is already playing is not restarted, so repeated calls
                        // don't reset the track. A loop count of -1 makes it repeat until it is
                        // stopped.
                        if (musicPlayer.getState() != Player.STARTED) {
                            musicPlayer.setLoopCount(-1);
                            musicPlayer.prefetch();
                            musicPlayer.realize();
                            musicPlayer.start();
                        }
                        System.out.println(" play bg sound ");
                        break;
                    case 2:
                        // Setup and start all sit inside the null check, so once the player exists
                        // the sound plays again only after stopSound(2) clears it.
                        if (celebratePlayer == null) {
                            celebratePlayer = Manager.createPlayer(new DataInputStream(this.getClass().getResourceAsStream("/glue.mp3")), "audio/mpeg");

                            celebratePlayer.setLoopCount(1);
                            celebratePlayer.prefetch();
                            celebratePlayer.realize();
                            celebratePlayer.start();
                        }
                        System.out.println("play celebrate  sound");
                        break;


                    default:
                        break;
                }//switch close
            }
        } catch (Exception e) {
            // Any failure, such as a missing resource or an unsupported format, is printed and
            // swallowed so play goes on without sound.
            System.out.println("play sound ki problem" + e);
        }
    }

    public void stopSound(int index) {
        try {
            switch (index) {

                case 1:
                    // Stop, deallocate and close come before nulling, so the next playSound(1)
                    // builds a fresh player. The call does nothing when no player exists, and any
                    // index other than 1 or 2 is ignored.
                    if (musicPlayer != null) {
                        musicPlayer.stop();
                        musicPlayer.deallocate();
                        musicPlayer.close();
                        musicPlayer = null;
                        System.out.println("stop bg sound ");
                        System.gc();
                    }
                    break;

                case 2:
                    if (celebratePlayer != null) {
                        celebratePlayer.stop();
                        celebratePlayer.deallocate();
                        celebratePlayer.close();
                        celebratePlayer = null;
                        System.out.println("stop collide sound ");
                        System.gc();
                    }
                    break;


            }//switch
        } catch (Exception e) {
            System.out.println("sound stop ki problem");
        }
    }

    public void pauseApp() {
        // Pauses are forwarded only once VservManager.startMainApp is true, and pauseMainApp
        // itself is empty.
        if (VservManager.startMainApp == false) {
            return;
        }
        pauseMainApp();
    }

    public void constructorMainApp() {
        // Set before reading storage, so a failure before parsing leaves sound on.
        soundOn = true;

        try {
            mydata = new playWithData();
            String txt = mydata.getSoundSetting();
            int setting = 1;
            try {
                setting = Integer.parseInt(txt);
            } catch (NumberFormatException e) {
                // A missing ("") or non-numeric setting keeps the default, and the start goes on.
            }
            // Only "1" or "0" change the setting; any other value keeps the default true.
            if (setting == 1) {
                setSoundOn(true);
            }
            if (setting == 0) {
                setSoundOn(false);
            }
            display = Display.getDisplay(this);
            // The logo is shown and started first. The splash is only built here, to be shown
            // later by splashscreen or startSplash.
            logo = new logo_screen(display, this);
            logo.setFullScreenMode(true);
            display.setCurrent(logo);
            logo.Start();
            splash = new splash_screen(display, this);
        } catch (Exception e) {
            // A failure stops the start-up sequence at that point, so later fields such as logo or
            // splash may stay null.
            e.printStackTrace();
        }
    }

    protected void startApp() {
        // Once VservManager reports startMainApp as true, startApp calls the empty startMainApp
        // and skips the ad step.
        if (VservManager.startMainApp == true) {
            startMainApp();
            return;
        }
        // Stops a second startApp call, such as a resume after pauseApp, from running the start ad
        // step again.
        if (isStartInstanceRunning == true) {
            return;
        }
        isStartInstanceRunning = true;

        // Configuration for the ad shown before the application starts
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");
        // Unlike the exit paths, this passes this directly rather than vservMidlet.
        VservManager vservManager = new VservManager(this, configHashTable);
        vservManager.showAtStart();





    }
}

// Stand-in for the ad service's client, which is not rebuilt here. It shows no ad and reads
// nothing from the configuration table: at the start it hands control to the game, and at the
// end it ends the MIDlet.
package com.galvavex;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    static boolean startMainApp;

    private final MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        GalvaVex game = (GalvaVex) midlet;
        game.constructorMainApp();
        game.startMainApp();
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}

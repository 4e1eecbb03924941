/*
 * Keeps the sound setting as a text record, where "1" means on and "0" means off, in a record
 * store that is created if missing. The constructor seeds the store. The three-argument saveData
 * overwrites a given record, and getSoundSetting reads record 1 back.
 */
package com.galvavex;

import javax.microedition.rms.RecordStore;

//This class is for saving the sound setting.

public class playWithData {   //1 play,0 stop

    private RecordStore rs;
    private String RMSname = "claverfox";

    public playWithData() {



        try {

            rs = RecordStore.openRecordStore(RMSname, true);
            // Record IDs start at 1, so a new store reports 1 and gets "1" as record 1. After that
            // the next ID is at least 2, and nothing more is added.
            if (rs.getNextRecordID() < 2) {
                saveData("sound", "1");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void saveData(String name, String value) {
        byte[] dataArray = value.getBytes();
        try {
            // Appends a new record on each call and returns the ID it was given.
            int rNo = rs.addRecord(dataArray, 0, dataArray.length);
            System.out.println("id =" + rNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveData(String name, String value, int recordId) {
        byte[] dataArray = value.getBytes();
        try {
            // Replaces the contents of an existing record. If the ID does not exist, the exception
            // is printed and nothing is stored.
            rs.setRecord(recordId, dataArray, 0, dataArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getSoundSetting() {
        String s = "";
        try {
            byte data[] = rs.getRecord(1);
            s = new String(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string comes back if record 1 cannot be read.
        return s;
    }
}

/*
 * Holds one sound-level record whose readings, date and duration are all kept as strings. Equality
 * and hashing use the UUID alone, so records with different readings but the same UUID count as
 * equal.
 */
package com.dornetec.tools.soundmeter.main.menu.history.bean;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class History implements Serializable {

    // Identity key for equals and hashCode; written only through setUuid.
    private String UUID;
    private String avgDB;
    private String currentDB;
    private String date;
    private String duration;
    private String maxDB;
    private String minDB;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        History history = (History) obj;
        // Compares UUIDs only; two records whose UUIDs are both null are equal.
        return Objects.equals(UUID, history.UUID);
    }

    public String getAvgDB() {
        return avgDB;
    }

    // Parses the stored string on each call; null or non-integer text such as "45.5" throws
    // NumberFormatException and yields 30, while "45" yields 45.
    public int getCurrentDB() {
        try {
            return Integer.parseInt(currentDB);
        }catch (NumberFormatException e){
            e.printStackTrace();
            return 30;
        }
    }

    public String getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }

    public String getMaxDB() {
        return maxDB;
    }

    public String getMinDB() {
        return minDB;
    }

    @Override
    public int hashCode() {
        // Hashes only the UUID so that it stays consistent with equals.
        return Objects.hash(UUID);
    }

    public void setAvgDB(String avgDB) {
        this.avgDB = avgDB;
    }

    public void setCurrentDB(String currentDB) {
        this.currentDB = currentDB;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setMaxDB(String maxDB) {
        this.maxDB = maxDB;
    }

    public void setMinDB(String minDB) {
        this.minDB = minDB;
    }

    public void setUuid(String uuid) {
        this.UUID = uuid;
    }
}

/*
 * Holds the three strings shown in one list row. They are set once in the constructor and only
 * read through the getters, and none is checked for null.
 */
package com.talrolix.ceramahofflinemp3;

public class Movie {

    private String title, speaker, number;

    public Movie(String title, String speaker, String number) {
        this.title = title;
        this.speaker = speaker;
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getNumber() {
        return number;
    }
}

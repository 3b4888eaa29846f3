package dev.quavidex.news;

public final class R {

    private R() { }
}

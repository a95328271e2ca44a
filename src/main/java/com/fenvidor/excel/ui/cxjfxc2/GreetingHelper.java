/*
 * A plain class with no lifecycle hooks and no fields. Its methods print a greeting, compare clock
 * readings, return fresh Date objects, spin empty loops or throw, and none of them calls another,
 * so they can run in any order.
 */
package com.fenvidor.excel.ui.cxjfxc2;

import java.util.Date;

public class GreetingHelper {
    Date getStartDate() {
        return new Date();
    }

    /**
     * Two later clock reads are each compared with startMillis. Within one millisecond the middle
     * message prints, and the first branch needs the system clock to be set back between calls.
     */
    void checkClockDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareClocks() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores options, so it may be called with null.
     */
    public static void printGreeting(String[] options) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Wraps the checked Exception in a RuntimeException, so callers always get an unchecked
     * exception whose getCause() holds the "Failed" Exception.
     */
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] options) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body and has no effect.
     */
    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Not cached; each call returns a new Date of the current time.
     */
    Date getNowDate() {
        return new Date();
    }

    public static void printHello(String[] options) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}

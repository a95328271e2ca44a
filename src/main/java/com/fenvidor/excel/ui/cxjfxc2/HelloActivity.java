/*
 * The activity only inflates one layout in onCreate. The static print methods each write "Hello"
 * regardless of their argument, and the instance helpers return new Date objects, throw, or
 * compare clock readings. No member reads a field or calls another member.
 */
package com.fenvidor.excel.ui.cxjfxc2;

import android.app.Activity;
import android.os.Bundle;

import com.gycy.cppcz.R;

import java.util.Date;

public class HelloActivity extends Activity {
    /**
     * All five static print methods here print the same "Hello"; options is never read.
     */
    public static void printGreeting(String[] options) {
        System.out.println("Hello");
    }

    /**
     * Returns a Date taken at call time; getLastDate, getEndDate, getNowDate and getCurrentDate do
     * the same.
     */
    Date getStartDate() {
        return new Date();
    }

    public static void printHello(String[] options) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] options) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the thrown Exception is caught at once and rethrown as the cause of
     * a RuntimeException.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The outcome depends only on timing. Equal readings print the middle line, and a later
     * reading lower than startMillis needs a clock change.
     */
    void checkTimeFlow() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastDate() {
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        return new Date();
    }

    public static void printBanner(String[] options) {
        System.out.println("Hello");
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

    Date getCurrentDate() {
        return new Date();
    }

    public static void printWelcome(String[] options) {
        System.out.println("Hello");
    }

    /**
     * The super call comes first, as Activity requires; the layout id is read from
     * com.gycy.cppcz.R.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_fenvidor_excel_ui_cxjfxc2_activity_sfzqjj9);
    }

}

/*
 * An Android activity that sets one layout resource as its content in onCreate. Alongside it sit
 * independent helpers with no shared fields: static greeting printers, several methods that
 * compare separate currentTimeMillis readings and print which way time moved, methods that always
 * throw a RuntimeException wrapping a checked Exception, and getters returning the current Date.
 */
package com.fenvidor.excel.ui.xcrarf5;

import android.app.Activity;
import android.os.Bundle;

import com.gycy.cppcz.R;

import java.util.Date;

public class Fipwrh7Activity extends Activity {

	/**
	 * Writes "Hello" to standard output regardless of args.
	 */
	public static void displayGreeting(String args[]){
		System.out.println("Hello");
	}
	/**
	 * With startTime 50 and a second read of 49 the time-travel line prints, which needs the
	 * system clock to be set back between reads.
	 */
	void checkClockDirection(){
        	long startTime = System.currentTimeMillis();
        	if (System.currentTimeMillis() < startTime) {
    
       
            		System.out.println("Time travelling, woo hoo!");
        	}
        	else if (System.currentTimeMillis() == startTime) {
    
        
            		System.out.println("Time stood still!");
        	}
        	else 
            		System.out.println("Ok, time still moving forward");
    		
	}
	Date getCurrentDate(){
        	return new Date();
	}
	public static void showGreeting(String args[]){
		System.out.println("Hello");
	}
	/**
	 * Identical logic to checkClockDirection; neither calls the other.
	 */
	void compareClocks(){
        	long startTime = System.currentTimeMillis();
        	if (System.currentTimeMillis() < startTime) {
    
       
            		System.out.println("Time travelling, woo hoo!");
        	}
        	else if (System.currentTimeMillis() == startTime) {
    
        
            		System.out.println("Time stood still!");
        	}
        	else 
            		System.out.println("Ok, time still moving forward");
    		
	}
	void verifyClockOrder(){
        	long startTime = System.currentTimeMillis();
        	if (System.currentTimeMillis() < startTime) {
    
       
            		System.out.println("Time travelling, woo hoo!");
        	}
        	else if (System.currentTimeMillis() == startTime) {
    
        
            		System.out.println("Time stood still!");
        	}
        	else 
            		System.out.println("Ok, time still moving forward");
    		
	}
	void checkClockSkew(){
        	long startTime = System.currentTimeMillis();
        	if (System.currentTimeMillis() < startTime) {
    
       
            		System.out.println("Time travelling, woo hoo!");
        	}
        	else if (System.currentTimeMillis() == startTime) {
    
        
            		System.out.println("Time stood still!");
        	}
        	else 
            		System.out.println("Ok, time still moving forward");
    		
	}
	public static void printGreeting(String args[]){
		System.out.println("Hello");
	}
	public static void printWelcome(String args[]){
		System.out.println("Hello");
	}

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the base Activity completes its creation before the
        // view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_fenvidor_excel_ui_xcrarf5_activity_fipwrh7);
    }
	/**
	 * The catch receives the Exception thrown in the try block and rethrows it wrapped, so the
	 * method never returns normally.
	 */
	void throwWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	void failWithWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	Date getTimestamp(){
        	return new Date();
	}
	/**
	 * Returns a new Date for the current instant; the object is not shared with other calls.
	 */
	Date getDateStamp(){
        	return new Date();
	}
	Date getNow(){
        	return new Date();
	}
}

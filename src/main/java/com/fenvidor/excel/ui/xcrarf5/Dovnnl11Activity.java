/*
 * An Android activity whose onCreate sets one layout resource as the screen content, with no other
 * setup. Six methods run the same comparison of successive clock readings; the rest print a
 * greeting, loop ten times with empty bodies, return the current time as a Date, or throw a
 * RuntimeException around a checked Exception. No fields are shared and no method calls another.
 */
package com.fenvidor.excel.ui.xcrarf5;

import android.app.Activity;
import android.os.Bundle;

import com.gycy.cppcz.R;

import java.util.Date;

public class Dovnnl11Activity extends Activity {

	/**
	 * The args parameter is unused, so any array, null included, gives the same single line.
	 */
	public static void printGreeting(String args[]){
		System.out.println("Hello");
	}
	/**
	 * Counts i from 0 to 9 with nothing in the body and returns nothing.
	 */
	void spinIdle(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	void busyWait(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	/**
	 * Three clock reads pick one of three messages: startTime 3000 with later reads 3000 and 3000
	 * prints "Time stood still!", while a second read of 3000 and a third of 3002 reaches the
	 * forward message.
	 */
	void compareClocks(){
        	long startTime = System.currentTimeMillis();
        	if (System.currentTimeMillis() < startTime) {
    
       
            		// Only a backward step of the system clock between the first two reads leads
            		// here.
            		System.out.println("Time travelling, woo hoo!");
        	}
        	else if (System.currentTimeMillis() == startTime) {
    
        
            		System.out.println("Time stood still!");
        	}
        	else 
            		System.out.println("Ok, time still moving forward");
    		
	}
	void checkClockTrend(){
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
	/**
	 * currentTimeMillis tracks wall time, which can be adjusted, so each of the three branches is
	 * possible.
	 */
	void checkClockMonotonic(){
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
	/**
	 * Returns a new Date set to the moment of the call; two calls in the same millisecond give
	 * equal but distinct objects.
	 */
	Date getTimestamp(){
        	return new Date();
	}
	Date getCurrentDate(){
        	return new Date();
	}
	/**
	 * Always throws: the try block throws at once and the catch rethrows with the original as
	 * cause.
	 */
	void throwWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	void raiseWrapped(){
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

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the superclass setup before the layout is inflated; Android throws
        // SuperNotCalledException if an override omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_fenvidor_excel_ui_xcrarf5_activity_dovnnl11);
    }
}

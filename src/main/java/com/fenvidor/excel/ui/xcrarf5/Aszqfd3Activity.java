/*
 * An Android activity whose onCreate sets the screen to one layout resource. The class has no
 * fields and no method calls another: static methods print a fixed greeting, loops count to ten
 * with empty bodies, Date getters read the clock, and the remaining methods either compare clock
 * readings or throw a wrapped exception.
 */
package com.fenvidor.excel.ui.xcrarf5;

import android.app.Activity;
import android.os.Bundle;

import com.gycy.cppcz.R;

import java.util.Date;

public class Aszqfd3Activity extends Activity {

	/**
	 * Ignores args entirely, so a null or empty array prints the same text.
	 */
	public static void showGreeting(String args[]){
		System.out.println("Hello");
	}
	public static void printGreeting(String args[]){
		System.out.println("Hello");
	}
	void waitTenTimes(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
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
	void pauseBriefly(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	Date getCurrentDate(){
        	return new Date();
	}
	Date getTimestamp(){
        	return new Date();
	}
	/**
	 * Each condition reads the clock anew: with startTime 500 and a second read of 500 the first
	 * test fails, and a third read of 501 skips the equality branch and prints the forward
	 * message.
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
	/**
	 * The checked Exception becomes the cause of the RuntimeException, so callers need no throws
	 * clause and can still reach the "Failed" message through getCause().
	 */
	void failWithWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	void throwWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	void throwRuntimeFailure(){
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
	Date getNow(){
        	return new Date();
	}

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_fenvidor_excel_ui_xcrarf5_activity_aszqfd3);
    }
}

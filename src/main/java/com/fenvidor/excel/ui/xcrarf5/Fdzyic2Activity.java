/*
 * An Android activity that in onCreate only sets one layout resource as its content. Its other
 * methods stand alone with no shared fields: greeting printers, empty ten-step loops, Date
 * getters, one clock comparison, and methods that always throw a wrapped exception.
 */
package com.fenvidor.excel.ui.xcrarf5;

import android.app.Activity;
import android.os.Bundle;

import com.gycy.cppcz.R;

import java.util.Date;

public class Fdzyic2Activity extends Activity {

	public static void printGreeting(String args[]){
		System.out.println("Hello");
	}
	/**
	 * i goes from 0 to 9 and the loop body does nothing, so the method returns with no side
	 * effect.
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
	Date getTimestamp(){
        	return new Date();
	}
	void throwWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	void pauseBriefly(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	/**
	 * A fresh Date per call, holding the time of the call to the millisecond.
	 */
	Date getDateValue(){
        	return new Date();
	}
	void idleLoop(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	/**
	 * The second and third reads are separate, so against startTime 400 a second read of 400 and a
	 * third of 401 print the forward-moving line.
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
	Date getNow(){
        	return new Date();
	}
	void failWithWrapped(){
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
	public static void showGreeting(String args[]){
		System.out.println("Hello");
	}
	void waitTenTimes(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Superclass setup must precede setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_fenvidor_excel_ui_xcrarf5_activity_fdzyic2);
    }
}

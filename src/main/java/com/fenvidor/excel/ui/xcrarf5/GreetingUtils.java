/*
 * A plain class with no fields, where no method calls another: static methods print "Hello",
 * getters return new Date objects for the current time, two methods compare three clock readings,
 * and the rest throw a RuntimeException wrapping a checked Exception.
 */
package com.fenvidor.excel.ui.xcrarf5;

import java.util.Date;

public class GreetingUtils {
	/**
	 * args is ignored, so a null array is accepted.
	 */
	public static void showGreeting(String args[]){
		System.out.println("Hello");
	}
	void failWithWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	public static void printGreeting(String args[]){
		System.out.println("Hello");
	}
	void raiseWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	/**
	 * Each call allocates a new Date at the current millisecond.
	 */
	Date getTimestamp(){
        	return new Date();
	}
	Date getCurrentDate(){
        	return new Date();
	}
	/**
	 * Equality is tested against a third read, not the second: startTime 10, second read 10 and
	 * third read 11 end in the forward message.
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
	Date getDateValue(){
        	return new Date();
	}
	/**
	 * Any caller must expect a RuntimeException whose getCause() is the Exception with message
	 * "Failed".
	 */
	void throwRuntimeFailure(){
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
	Date getNow(){
        	return new Date();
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
	Date getDateStamp(){
        	return new Date();
	}
	/**
	 * Public and static, so GreetingUtils.printWelcome(null) gives the same output.
	 */
	public static void printWelcome(String args[]){
		System.out.println("Hello");
	}
}

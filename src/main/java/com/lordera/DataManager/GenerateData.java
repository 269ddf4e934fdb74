/*
 * Builds random strings of lowercase letters, optionally recased, and random strings of digits,
 * with each call creating its own Random. getInstance lazily creates one shared instance, though
 * the public constructor still lets callers such as main make their own.
 */
package com.lordera.DataManager;

import java.util.Random;

public class GenerateData {
	
	public static GenerateData objGenerateData=null; 

	public GenerateData() {
		
	}

	/**
	 * The first call stores a new instance in the static field, and later calls return that same
	 * object.
	 */
	public static GenerateData getInstance() throws Exception {
		try {
			if(objGenerateData == null) {
				objGenerateData =new GenerateData();			
			}
		} catch (Exception Exp) {
			System.out.println("Error in function : " + Thread.currentThread().getStackTrace()[1].getMethodName() + " Error Message : " + Exp.getMessage());
		}		
		return objGenerateData;	
	}
	
	public enum Case {
		UPPERCASE,LOWERCASE,FIRSTLETTERCAPITAL;
	}
	
	public String generateRandomString(int StringLength,Case uCase) 
	{
		String rndString =null;
		String SALTCHARS = "abcdefghijklmnopqrstuvwxyz";
		StringBuilder SBrndString = new StringBuilder();
		Random rnd = new Random();
		while (SBrndString.length() < StringLength) 
		{ 
		 // nextFloat is below 1, so the index runs 0 to 25; for example, 0.5 × 26 gives 13, which
		 // is 'n'.
		 int index = (int) (rnd.nextFloat() * SALTCHARS.length());
		 SBrndString.append(SALTCHARS.charAt(index));
		}
		
		rndString=SBrndString.toString();
		
		// A null uCase throws NullPointerException here, and LOWERCASE changes nothing because the
		// letters are already lowercase.
		switch (uCase) {
		case UPPERCASE:
		
			rndString = rndString.toUpperCase();			
			break;
			
		case LOWERCASE:
			rndString = rndString.toLowerCase();				
			break;
			
		case FIRSTLETTERCAPITAL:			
			// With StringLength 0, substring(0, 1) throws StringIndexOutOfBoundsException.
			rndString = rndString.substring(0, 1).toUpperCase() + rndString.substring(1);
			break;
			
		default:
			break;
		}
		
		return rndString;
	}
	
	public String generateRandomNumber(int numberSize) 
	{
		// Zero is absent, so each position is 1 to 9, and a size of 2 yields values such as "47"
		// but never "40".
		String SALTCHARS = "123456789";
		StringBuilder SBrndString = new StringBuilder();
		Random rnd = new Random();
		while (SBrndString.length() < numberSize) 
		{
			int index = (int) (rnd.nextFloat() * SALTCHARS.length());
			SBrndString.append(SALTCHARS.charAt(index));
		}
		
		return SBrndString.toString();
	}
	
	 
	public static void main(String[] args) {		
		GenerateData GD=new GenerateData();
		System.out.println(GD.generateRandomNumber(2));

	}
	 
}

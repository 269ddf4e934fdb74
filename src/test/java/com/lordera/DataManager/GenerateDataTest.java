/*
 * Checks that GenerateData yields random strings and digit strings of the requested length, and
 * that its main method prints a two-digit number to standard output.
 */
package com.lordera.DataManager;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import com.lordera.DataManager.GenerateData.Case;

public class GenerateDataTest {

	@Test
	public void randomStringHasAskedLengthAndEachCase() {
		GenerateData GD = new GenerateData();
		assertTrue(GD.generateRandomString(8, Case.UPPERCASE).matches("[A-Z]{8}"));
		assertTrue(GD.generateRandomString(8, Case.LOWERCASE).matches("[a-z]{8}"));
		// Only the first of the 8 letters is uppercase; the other 7 are lowercase.
		assertTrue(GD.generateRandomString(8, Case.FIRSTLETTERCAPITAL).matches("[A-Z][a-z]{7}"));
	}

	@Test
	public void randomNumberHasAskedLengthOfDigitsOneToNine() {
		assertTrue(new GenerateData().generateRandomNumber(50).matches("[1-9]{50}"));
	}

	@Test
	public void mainPrintsTwoDigitNumber() {
		PrintStream original = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured in memory, and the finally block restores the real stream even if
		// main throws.
		System.setOut(new PrintStream(printed));
		try {
			GenerateData.main(new String[0]);
		} finally {
			System.setOut(original);
		}
		assertTrue(printed.toString().trim().matches("[1-9]{2}"));
	}
}

/*
 * Exercises ReadWrite against real files in a per-test temporary folder: text round trips,
 * properties updates, a classpath configuration lookup, and Excel cell reads and writes located by
 * a row key in column 0 and a column header in row 0. Every Excel test first rebuilds the same
 * two-sheet workbook with makeWorkbook, so each starts from known contents.
 */
package com.lordera.DataManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadWriteTest {

	// A dotted name, so the file type must come from the text after the last dot.
	private static final String WORKBOOK = "test.data.xlsx";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private ReadWrite RW = new ReadWrite();
	private String dir;

	@Before
	public void setUp() {
		// The trailing slash matters because the path is joined to file names by plain
		// concatenation, as in dir + WORKBOOK below.
		dir = folder.getRoot().getPath() + "/";
	}

	@Test
	public void textFileGivesWrittenLineBackAndMissingFileGivesNull() {
		RW.writeDataToTextFile(dir, "data.txt", "hello world");
		assertEquals("hello world", RW.getDataFromTextFile(dir, "data.txt"));
		assertNull(RW.getDataFromTextFile(dir, "missing.txt"));
	}

	@Test
	public void excelReadFindsCellByRowKeyAndColumnHeader() throws IOException {
		makeWorkbook();
		// TC2 is row 2 and User is column 1 of Login, so the expected value is bob.
		assertEquals("bob", RW.getDataFromExcelFile(dir, WORKBOOK, "Login", "TC2", "User"));
		// The second sheet is larger than the first.
		assertEquals("new", RW.getDataFromExcelFile(dir, WORKBOOK, "Orders", "TC4", "Status"));
		assertEquals("5", RW.getDataFromExcelFile(dir, WORKBOOK, "Orders", "TC3", "Qty"));
		// Row TC3 has no Note cell at all, yet the read is expected to return an empty string
		// rather than null.
		assertEquals("", RW.getDataFromExcelFile(dir, WORKBOOK, "Orders", "TC3", "Note"));
	}

	@Test
	public void excelReadTakesFirstRowForAbsentKeyAndFirstColumnForAbsentHeader() throws IOException {
		makeWorkbook();
		// With no TC9 row, row 0 is used, so the Password column yields its own header text.
		assertEquals("Password", RW.getDataFromExcelFile(dir, WORKBOOK, "Login", "TC9", "Password"));
		// With no Email header, column 0 is used, so the result is the row key TC2 itself.
		assertEquals("TC2", RW.getDataFromExcelFile(dir, WORKBOOK, "Login", "TC2", "Email"));
	}

	@Test
	public void excelWriteSetsOnlyCellAtRowKeyAndColumnHeader() throws IOException {
		makeWorkbook();
		RW.writeDataToExcelFile(dir, WORKBOOK, "Orders", "TC4", "Status", "shipped");
		RW.writeDataToExcelFile(dir, WORKBOOK, "Orders", "TC2", "Note", "late");
		try (XSSFWorkbook workbook = new XSSFWorkbook(new FileInputStream(dir + WORKBOOK))) {
			XSSFSheet orders = workbook.getSheet("Orders");
			// TC4 is row 4 and Status is column 3; the checks after it confirm that neighbouring
			// cells and the other sheet are unchanged.
			assertEquals("shipped", orders.getRow(4).getCell(3).getStringCellValue());
			assertEquals("Key", orders.getRow(0).getCell(0).getStringCellValue());
			assertEquals("new", orders.getRow(3).getCell(3).getStringCellValue());
			assertEquals("ink", orders.getRow(4).getCell(1).getStringCellValue());
			assertEquals("bob", workbook.getSheet("Login").getRow(2).getCell(1).getStringCellValue());
			// Row TC2 had no Note cell, so this write must create cell 4.
			assertEquals("late", orders.getRow(2).getCell(4).getStringCellValue());
		}
	}

	@Test
	public void excelWriteLeavesFileOfOtherTypeUntouched() {
		// The file holds plain text under an .xls name; the Excel write must not overwrite it.
		RW.writeDataToTextFile(dir, "old.xls", "kept");
		RW.writeDataToExcelFile(dir, "old.xls", "Orders", "TC4", "Status", "shipped");
		assertEquals("kept", RW.getDataFromTextFile(dir, "old.xls"));
	}

	@Test
	public void propertiesWriteChangesKeyAndKeepsOthers() {
		// The two properties are separated by a newline, so each is read as its own key.
		RW.writeDataToTextFile(dir, "app.properties", "user=alice\nurl=http://localhost");
		RW.writeDataToPropertiesFile(dir, "app.properties", "user", "bob");
		assertEquals("bob", RW.getDataFromPropertiesFile(dir, "app.properties", "user"));
		assertEquals("http://localhost", RW.getDataFromPropertiesFile(dir, "app.properties", "url"));
		assertNull(RW.getDataFromPropertiesFile(dir, "app.properties", "absent"));
	}

	@Test
	public void readConfigurationReadsKeyFromClasspath() {
		// A test.properties file on the test classpath must map browser to chrome.
		assertEquals("chrome", ReadWrite.readConfiguration("browser", "test.properties"));
	}

	/**
	 * Orders has five header columns but only four cells per data row, which leaves every Note
	 * cell missing.
	 */
	private void makeWorkbook() throws IOException {
		try (XSSFWorkbook workbook = new XSSFWorkbook()) {
			fill(workbook.createSheet("Login"), new String[][] {
				{ "Key", "User", "Password" }, { "TC1", "alice", "pw1" }, { "TC2", "bob", "pw2" } });
			fill(workbook.createSheet("Orders"), new String[][] {
				{ "Key", "Item", "Qty", "Status", "Note" }, { "TC1", "pen", "2", "new" }, { "TC2", "book", "1", "new" },
				{ "TC3", "cup", "5", "new" }, { "TC4", "ink", "9", "new" } });
			try (FileOutputStream out = new FileOutputStream(dir + WORKBOOK)) {
				workbook.write(out);
			}
		}
	}

	/**
	 * Each value goes to the row and cell whose indexes match its array position, so rows[0]
	 * becomes the header row.
	 */
	private static void fill(XSSFSheet sheet, String[][] rows) {
		for (int r = 0; r < rows.length; r++) {
			XSSFRow row = sheet.createRow(r);
			for (int c = 0; c < rows[r].length; c++) {
				row.createCell(c).setCellValue(rows[r][c]);
			}
		}
	}
}

package com.lordera.DataManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Properties;

import org.apache.poi.ss.usermodel.Row.MissingCellPolicy;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ReadWrite {

	public static ReadWrite objReadWrite=null; 

	public ReadWrite() {

	}

	/**
	 * Creates one shared instance on first call; the constructor stays public, so other instances
	 * can still be made.
	 */
	public static ReadWrite getInstance() throws Exception {
		try {
			if(objReadWrite == null) {
				objReadWrite =new ReadWrite();			
			}
		} catch (Exception Exp) {
			System.out.println("Error in function : " + Thread.currentThread().getStackTrace()[1].getMethodName() + " Error Message : " + Exp.getMessage());
		}		
		return objReadWrite;	
	}


	/**
	 * This method is used to get data from single line Text file
	 * Sample reading for Supported Extension : .txt
	 * @Sample
	 * @param FilePath - FilePath
	 * @param FileName - FileName extension
	 * @return Data in the form of String 
	 */
	

	public String getDataFromTextFile(String FilePath,String FileName) 
	{
		String Data=null;
		try {
			FileReader fileReader = new FileReader(FilePath + FileName);
			BufferedReader bufferedReader = new BufferedReader(fileReader);
			// Only the first line is read, and an empty file yields null.
			Data = bufferedReader.readLine();
			bufferedReader.close();
		} catch (Exception Exp) {
			System.out.println("Error in function : " + Thread.currentThread().getStackTrace()[1].getMethodName() + " Error Message : " + Exp.getMessage());
		}
		return Data;
	}




	/**
	 * This method is used to write data to single line Text file
	 * Sample reading for Supported Extension : .txt
	 * @Sample
	 * @param FilePath - FilePath
	 * @param FileName - FileName extension
	 * @param Data - Data to write in Text File
	 */
	
		
		
	public void writeDataToTextFile(String FilePath,String FileName, String Data) 
	{
		PrintWriter objPrintWriter=null;
		try {
			// Replaces any existing file, writes UTF-8, and adds a line separator after Data.
			objPrintWriter = new PrintWriter(FilePath + FileName, "UTF-8");
			objPrintWriter.println(Data);
			objPrintWriter.close();
		} catch (Exception Exp) {
			System.out.println("Error in function : " + Thread.currentThread().getStackTrace()[1].getMethodName() + " Error Message : " + Exp.getMessage());
		}
	}




	/**
	 * This method is used to get data from Excel sheet
	 * Sample reading based on column name and key row name for Supported Extension : .xlsx
	 * @Sample
	 * @param FilePath - FilePath
	 * @param FileName - FileName extension
	 * @param SheetName - SheetName
	 * @param Keyword - Row Key Word , if key word is not present it will take first Row as key work
	 * @param Header - Column Header name , if Header name is not present it will take first column as Header
	 * @return Data in the form of String
	 */

	public String getDataFromExcelFile(String FilePath,String FileName,String SheetName, String Keyword,String Header) 
	{
		String Data ="";
		String FileType ="";
		XSSFWorkbook workbook = null;
		FileInputStream inputStream = null;
		int Column=0;
		int Row=0;
		int TotalRow=0;
		int TotalColumn=0;
		// The type is the text after the last dot, upper-cased, so "data.xlsx" and "a.b.xlsx" give
		// "XLSX". A name with no dot is taken whole and matches no case, leaving the result as "".
		FileType=FileName.substring(FileName.lastIndexOf(".")+1).toUpperCase();
		FilePath=FilePath+FileName;

		try {
			inputStream = new FileInputStream(new File(FilePath));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return Data;
		}
		switch (FileType) {
		case "XLS":             
			break;
		case "XLSX":  
			try {
				workbook = new XSSFWorkbook (inputStream);
			} catch (IOException e) {
				e.printStackTrace();
			}
			TotalColumn=workbook.getSheet(SheetName).getRow(0).getLastCellNum();
			//Loop For getting key column
			for(int colnum=0;colnum<TotalColumn;colnum++)
			{
				// The header match is exact and case-sensitive. If nothing matches, Column stays
				// 0. A non-text header cell throws when its string value is read.
				if(workbook.getSheet(SheetName).getRow(0).getCell(colnum).getStringCellValue().equals(Header))
				{
					Column= colnum;
					break;
				}
			}
			// getLastRowNum is a zero-based index, which is why the loop below uses <=.
			TotalRow=workbook.getSheet(SheetName).getLastRowNum();
			//Loop For getting key row
			for(int rownum=0;rownum<=(TotalRow);rownum++)
			{

				// Keys are searched in column 0, starting with the header row. If no key matches,
				// Row stays 0, so the header text of the chosen column is returned.
				if(workbook.getSheet(SheetName).getRow(rownum).getCell(0).getStringCellValue().equals(Keyword))
				{
					Row= rownum;
					break;
				}
			}
			// An empty cell gives "". A null row inside the searched range throws NullPointerException.
			Data = workbook.getSheet(SheetName).getRow(Row).getCell(Column, MissingCellPolicy.CREATE_NULL_AS_BLANK).getStringCellValue();
			try {
				workbook.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;                 
		}
		return Data;

	}

	/**
	 * This method is used to write data to Excel sheet
	 * Sample writing based on column name and key row name for Supported Extension : .xlsx
	 * @Sample
	 * @param FilePath - FilePath
	 * @param FileName - FileName extension
	 * @param SheetName - SheetName
	 * @param Keyword - Row Key Word , if key word is not present it will take first Row as key work
	 * @param Header - Column Header name , if Header name is not present it will take first column as Header
	 * @param Data - Data to Write in Excel File
	 */
	
	
	public void writeDataToExcelFile(String FilePath,String FileName,String SheetName, String Keyword,String Header, String Data) 
	{
		String FileType ="";
		XSSFWorkbook workbook = null;
		FileInputStream inputStream = null;
		int Column=0;
		int Row=0;
		int TotalRow=0;
		int TotalColumn=0;
		FileType=FileName.substring(FileName.lastIndexOf(".")+1).toUpperCase();
		FilePath=FilePath+FileName;

		try {
			inputStream = new FileInputStream(new File(FilePath));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		switch (FileType) {
		case "XLS":             
			break;
		case "XLSX":  
			try {
				workbook = new XSSFWorkbook (inputStream);
			} catch (IOException e) {
				e.printStackTrace();
			}
			TotalColumn=workbook.getSheet(SheetName).getRow(0).getLastCellNum();
			//Loop For getting key column
			for(int colnum=0;colnum<TotalColumn;colnum++)
			{
				if(workbook.getSheet(SheetName).getRow(0).getCell(colnum).getStringCellValue().equals(Header))
				{
					Column= colnum;
					break;
				}
			}
			TotalRow=workbook.getSheet(SheetName).getLastRowNum();
			//Loop For getting key row
			for(int rownum=0;rownum<=(TotalRow);rownum++)
			{

				if(workbook.getSheet(SheetName).getRow(rownum).getCell(0).getStringCellValue().equals(Keyword))
				{
					Row= rownum;
					break;
				}
			}
			//here we are writing data to particular row and column
			workbook.getSheet(SheetName).getRow(Row).getCell(Column, MissingCellPolicy.CREATE_NULL_AS_BLANK).setCellValue(Data);
			break;                 
		}				
		// The workbook is already held in memory, so the input stream is closed before the same
		// path is reopened for writing. Without a workbook the file is left as it is.
		try {
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (workbook == null) {
			System.out.println("Error in function : " + Thread.currentThread().getStackTrace()[1].getMethodName() + " Error Message : no .xlsx workbook was read from " + FilePath);
			return;
		}
		FileOutputStream outputStream = null;
		try {
			// Opening FileOutputStream truncates the file, and the whole in-memory workbook is
			// then written back to it.
			outputStream = new FileOutputStream(FilePath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		try {
			workbook.write(outputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			outputStream.close();
			workbook.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}



	/**
	 * This method is used to get data from Properties file
	 * Sample reading based on Key for Supported Extension : .properties 
	 * @Sample
	 * @param FileLocation - FilePath
	 * @param FileName - FileName extension
	 * @param KeyWord - Key Word 
	 * @return Data in the form of String
	 */
	
	public String getDataFromPropertiesFile(String FileLocation,String FileName,String KeyWord) 
	{
		Properties Reader = new Properties();
		InputStream InStream = null;
		String Value = null;
		String FilePath=null;
		FilePath=FileLocation+FileName;
		try {
			InStream = new FileInputStream(FilePath);
			Reader.load(InStream);
			// Returns null when the key is absent or when loading fails.
			Value=Reader.getProperty(KeyWord);
			
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally {
			if (InStream != null) {
				try {
					InStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return Value;

	}


	/**
	 * This method is used to write data to Properties file
	 * Sample writing based on Key for Supported Extension : .properties 
	 * @Sample
	 * @param FileLocation - FilePath
	 * @param FileName - FileName extension
	 * @param KeyWord - Key Word 
	 * @param NewValue - Value to be update the existing value.
	 */
	
	public void writeDataToPropertiesFile(String FileLocation,String FileName,String KeyWord, String NewValue) {

		String FilePath=FileLocation+FileName;
		FileInputStream in = null;
		try {
			in = new FileInputStream(FilePath);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}

		// All existing keys are loaded first so that store writes them back together with the
		// changed one; if loading fails, the file is left as it is.
		Properties props = new Properties();
		try {
			props.load(in);
			in.close();
		} catch (IOException e1) {
			e1.printStackTrace();
			return;
		}

		FileOutputStream out = null;
		try {
			// This truncates the file, so it must come after the load above.
			out = new FileOutputStream(FilePath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		props.setProperty(KeyWord, NewValue);
		try {
			// store writes from the map, so original comments and key order are lost and a
			// timestamp comment line is added.
			props.store(out, null);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	
	/**
	 * This method is used to get data from Properties file
	 * Sample reading based on Key for Supported Extension : .properties 
	 * @Sample
	 * @param strQuery - Key Value
	 * @param strFilename - Property File Name with Extension (ex ".properties") 
	 * @return returns value of the Key in String format
	 */


	public static String readConfiguration( String strQuery,String strFilename) {
		Properties prop = new Properties();
		String strData = "";
		try {
			// The file is looked up on the classpath, not the file system. A missing resource
			// gives a null stream, and load then throws NullPointerException, which is not caught
			// here.
			InputStream inputStream = ReadWrite.class.getClassLoader().getResourceAsStream(strFilename);
			prop.load(inputStream);
			inputStream.close();
			strData = prop.getProperty(strQuery);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return strData;
	}


}

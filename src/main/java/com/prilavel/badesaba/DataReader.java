/*
 * Reads UTF-16 text items from asset files. Each file starts with a big-endian int headerLen, then
 * headerLen int offsets counted in 2-byte units, then the text. Item k spans offsets k to k+1, so
 * a file holds headerLen-1 items. ReadDataUnicode fetches one item by its 1-based position, and
 * readAllItems decodes every item in order. Both turn raw shorts into a String through
 * convertDataToString and share the stream field that closeInputStraem closes and clears.
 */
package com.prilavel.badesaba;

import android.content.Context;

import java.io.DataInputStream;
import java.io.InputStream;

public class DataReader
{
		
	private InputStream in = null;	
	/**
	 * Code unit 13 is a carriage return.
	 */
	public  static final int UserEnter_short = 13;
	private Context context;
	
	public DataReader(Context _context)
	{
		context = _context;
	}
		
	public void initDataReader()
	{
		
	}

	/**
	 * Returns " " when pos lies outside 1..headerLen-1, and "" if reading throws.
	 */
	public String ReadDataUnicode(int pos,String Path)
	{
		String str = " ";
		try
		{
			in=context.getAssets().open(Path);
			DataInputStream din = new DataInputStream(in);
			if (in!=null)
			{
				int _headerLen = din.readInt();
				int _myCount =_headerLen-1;
				
				if(pos<=_myCount && pos>=1)
				  {
					 // Trace with headerLen 4 (3 items) and pos 2: skip 4 bytes past offset 0,
					 // read offsets 1 and 2 as begin and end, then skip (4-2-1)*4 = 4 bytes for
					 // offset 3 plus begin*2 bytes to reach the item's first code unit.
					 in.skip((pos-1)*4);
					 
					 int begin = din.readInt();
					 int end =din.readInt();
					 int len = end-begin;
				
					 in.skip( ((_headerLen -pos-1)*4) + (begin*2));					
					 short[] info = new short[len];
					 for (int i=0; i<info.length; i++)
	  	    			  info[i] = din.readShort( );
				     closeInputStraem();
					//read and set str
					 str = convertDataToString(info);		
					 return str;
				  }
				 
			}
	  }catch(Exception e){
		  e.printStackTrace();	
		  closeInputStraem();
		  str = "";
	  	}	
	  closeInputStraem();
	  return str;
	}

	/**
	 * Each short is widened to its unsigned value and cast to a char; after every 13 a '\n' is
	 * appended, so a carriage return becomes a CR LF pair.
	 */
	private String convertDataToString(short[] info) {
		int frame;
		int lenData = info.length; 
		String strUnicode="";
		  
		for (int i = 0; i < lenData; i++)
		{
			frame = Constants.publicClassVar.glfu.unSignedShort(info[i]);
			strUnicode = strUnicode +(char)frame;
			
			if(frame == UserEnter_short)
			{
				strUnicode = strUnicode + '\n'; 
			}
		}
		
		return strUnicode;
	}

	/**
	 * Items are read back to back straight after the offset table. If opening or reading the
	 * header fails, the result is {""}; if reading fails partway, the items not yet read stay
	 * null.
	 */
	public String[] readAllItems(String Path)
	{
		  String[] strArr = {""};
		  try
		  {
			    in=context.getAssets().open(Path);
		 	    DataInputStream din = new DataInputStream(in);
			    if (in!=null)
			    {
				   int _headerLen = din.readInt( );
				   int _myCount =_headerLen-1;
				    
				   int[] ArrPos=new int[_myCount+1];
				   strArr = new String[_myCount];
					
				   for (int i = 0; i < _myCount+1; i++)//read all pos
				   {
	  	    				 ArrPos[i] = din.readInt();
				   }
					 
				   for (int k = 0; k < _myCount; k++)
				   {// read items
					   
					   int len = ArrPos[k+1] - ArrPos[k];
					   short[] info = new short[len];
					   
					   for (int i=0; i<info.length; i++)
						    info[i] = din.readShort( );
					   
					   //bulid str 
					   String strUnicode =convertDataToString(info);
					   strArr[k] = strUnicode;
				   }
				   
	  	    		closeInputStraem();
					  return strArr;
			  	 }
						  
		   }catch(Exception e){		 
			   e.printStackTrace();
			   closeInputStraem();
		   }
		  return strArr;
	}
	
	
	private void closeInputStraem()
	{
		try 
		{    
	        if(in != null)
	        { 
	        	in.close();
	        	in = null;
        	}
 	        
 	    }catch(Exception e){
 	    	e.printStackTrace();
 	    }	
	}
}

/*
 * Shows a deck of two-sided reference cards read from a raw text resource. onCreate loads the rows
 * into dataArr and may take the header from the file, then shows row 0. The Next and Prev buttons
 * go through loadImgHandler, which steps an index stored as text in hiddenLabel and redraws both
 * fields.
 */
package com.belrazo.refapp10;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class RefApp10 extends Activity {
	
	private Context mContext;	
	private TextView hiddenLabel;
	private TextView firstData;
	private TextView secondData;
	private TextView topData;
	/**
	 * One row per non-"#" line, holding the numbered front and the back text; null until loadWords
	 * runs.
	 */
	String [][] dataArr = null;	
	String topLabel = "Reference Flashcards";	
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        mContext = this;
        setContentView(R.layout.main);
        
        // Must run before the setText calls below, which read dataArr and the header the file may
        // replace; row 0 must exist, so the resource needs at least one data line.
        loadRefData();
        
        hiddenLabel = findViewById(R.id.HiddenLabel);
        topData = findViewById(R.id.TopLabel);
        firstData = findViewById(R.id.FirstData);
        secondData = findViewById(R.id.SecondData);
        
        topData.setText(topLabel);
        firstData.setText(dataArr[0][0]);
        secondData.setText(dataArr[0][1]);
    }
    
    public void loadImgHandler (View view) {
    	// Other view ids do nothing.
    	switch (view.getId()) {
	    	case R.id.NextButton :
	        	loadNextImg (view);
	        	break;
	    	case R.id.PrevButton :
	    		loadPrevImg (view);
	    		break;
    	}
    }
    
    public void loadNextImg (View view) {
		
		String numS = hiddenLabel.getText().toString().toUpperCase();
		
		// Before any click the label is empty, which counts as index 0.
		if (numS.equals("")) {
			numS = "0";
		}		
		
		int num = Integer.valueOf (numS);
		int arrSize = dataArr.length;		
		
		// Wraps around: with 5 rows, index 4 goes to 0.
		if (num == arrSize - 1)
			num = 0;
		else
			num += 1;
		
		hiddenLabel.setText (String.valueOf (num));
		
		if (dataArr[num].length == 2) {
			firstData.setText (dataArr[num][0]);		
			secondData.setText (dataArr[num][1]);
		}
		else 
			System.out.println ( "Incomplete data row " + num + " -> " + dataArr[num]);
	}
	    
    public void loadPrevImg (View view) {
		    
		String numS = hiddenLabel.getText().toString().toUpperCase();
		
		if (numS.equals("")) {
			numS = "0";
		}
		
		int num = Integer.valueOf (numS);
		int arrSize = dataArr.length;		
		
		// Wraps around: with 5 rows, index 0 goes to 4.
		if (num == 0)
			num = arrSize - 1;
		else
			num -= 1;
		
		hiddenLabel.setText (String.valueOf (num));
		if (dataArr[num].length == 2) {
			firstData.setText (dataArr[num][0]);		
			secondData.setText (dataArr[num][1]);
		}
		else 
			System.out.println ( "Incomplete data row " + num + " -> " + dataArr[num]);
	}
    
    private void loadRefData () {    	
    	try {
    		loadWords ();
    	} catch (IOException ioe) {
    		// Rethrown unchecked so a read failure stops onCreate rather than leaving dataArr
    		// null.
    		throw new RuntimeException (ioe);    
    	}    	    	
    }
    
    private void loadWords () throws IOException {
    	InputStream is = mContext.getResources().openRawResource(R.raw.data);
        BufferedReader in =
          new BufferedReader(new InputStreamReader (is, "8859_1"));
     
        try {
          String line;
          ArrayList<String> linelist = new ArrayList<String>();
          while ((line = in.readLine()) != null) {
        	// A "#" line becomes the header with every "#" removed, and a later one replaces an
        	// earlier one.
        	if (!(line.startsWith("#")))
        		linelist.add (line);
        	else
        		topLabel = line.replace("#", "");
          }
          
          String[] lines = linelist.toArray(new String[0]);          
          
          dataArr = new String [lines.length] [2];
          
          for (int i = 0; i < lines.length; i++) {
        	  String[] row = TextUtils.split(lines[i], "~");
        	  
        	  // A line with fewer than two "~" parts leaves both entries of its row null.
        	  if (row.length >= 2) {        		  
        		  // Prefixes the 1-based position, so "cat ~ gato" at i=0 gives "1. cat" and
        		  // "gato".
        		  dataArr[i][0] = (i + 1) + ". " + row[0].trim();
	              dataArr[i][1] = row[1].trim();
        	  }
          }
        } finally {
          in.close();
        }               
    }    
}

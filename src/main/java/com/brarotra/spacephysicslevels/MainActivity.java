/*
 * Copies the app's bundled raw resources to external storage and reports progress while it works.
 * Resources whose names begin with "level" become .jpg files in the images folder, and those
 * beginning with "sound" become .wav files in the sounds folder. Before copying, each folder is
 * emptied and recreated. The copying runs on a worker thread started from onCreate, and all view
 * changes are posted back through mHandler to the UI thread. When the worker finishes, the
 * progress bar is hidden and a result message and quit button are shown.
 */
package com.brarotra.spacephysicslevels;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class MainActivity extends Activity {
	
	private final String FOLDER_DIR = "/sdcard/spacephysics/";
	/**
	 * These paths must end with a slash because writeFile joins folder, name and suffix by plain
	 * concatenation.
	 */
	private final String Image_FOLDER_DIR = FOLDER_DIR + "images/";
	private final String SOUND_FOLDER_DIR = FOLDER_DIR + "sounds/";
	
	private ProgressBar mProgress;
	private TextView infoText;
	private Button quitButton;
	private Handler mHandler; 

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        mProgress = (ProgressBar) findViewById(R.id.progress_bar);
        infoText = (TextView) findViewById(R.id.info_text);
        quitButton = (Button) findViewById(R.id.quit_button);
        
        quitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				finish();
			}
		});
        
        // Created on the UI thread, so Runnables posted to it from the worker run on the UI
        // thread. It must be assigned before the thread starts.
        mHandler = new Handler() {
        	public void handleMessage(Message msg) {
        		mProgress.setProgress(msg.what);
        		mProgress.invalidate();
        	}      	
        };
        
        new Thread(new myThread()).start();
    } 
    
    private boolean isSDPresent() {
    	return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    
    private void writeToSD() {
    	Thread.yield();
    	write(Image_FOLDER_DIR, "level", ".jpg");
    	write(SOUND_FOLDER_DIR, "sound", ".wav");
    }
    
    private void write(String folderStr, String prefix, String postfix) {
    	File folder = new File(folderStr);
    	// Deleting first means no file from an earlier run is left behind. deleteFolder only
    	// empties the folder, so mkdirs keeps it or recreates it.
    	if (folder.exists()) {
    		deleteFolder(folder);
    	}
    	folder.mkdirs();
    	ArrayList<Integer> ids = new ArrayList<Integer>();
    	ArrayList<String> names = new ArrayList<String>();
		getResourceIds(prefix, ids, names);
		for (int i = 0; i < ids.size(); ++i) {
			writeFile(ids.get(i), folderStr, names.get(i), postfix);
			// The bar's max is reset for each folder. With 76 level files it counts 1..76, and
			// then the sounds pass restarts it at 1 of 6.
			final int max = ids.size();
			final int progress = i + 1;			
            mHandler.post(new Runnable() {  			    			
    			@Override
    			public void run() {
	    			mProgress.setMax(max);
    	    		mProgress.setProgress(progress);
    	    		mProgress.invalidate();
    			}
   			});
            try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
    }
    
    private void writeFile(int id, String folderStr, String name, String postfix) {
		InputStream inputStream = getResources().openRawResource(id);  
		try {    
			int length = inputStream.available();  
			byte   []data = new byte[length];  
			inputStream.read(data);  
			File file = new File(folderStr + name + postfix);
		    file.createNewFile();
		    FileOutputStream fos = new FileOutputStream(file);
		    try {
		    	fos.write(data);
		    } finally {
		    	fos.close();
		    }
		} catch (IOException e) {    
			// Rethrown unchecked so that it reaches myThread.run, which then shows the
			// unknown_error message.
			throw new RuntimeException(e);
		} 
		finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
		}
    }
    
    private void getResourceIds(String prefix, ArrayList<Integer> ids, ArrayList<String> names) {
		Field[] rawFields = R.raw.class.getFields();
		for (int i = 0; i < rawFields.length; ++i) {
			// indexOf == 0 means the name starts with the prefix, so "sound_car" matches "sound".
			// Order follows getFields, not numeric order.
			if (rawFields[i].getName().indexOf(prefix) == 0) {
				names.add(rawFields[i].getName());
			}
		}
		for (int i = 0; i < names.size(); ++i) {
			try {
				// The fields are static, so getInt reads the resource id from the R.raw class by
				// name.
				ids.add(R.raw.class.getDeclaredField(names.get(i)).getInt(R.raw.class));
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
    }

    /**
     * Recurses so that subfolders are emptied before they are deleted. The folder passed in is not
     * itself deleted.
     */
    private void deleteFolder(File folder) {
    	File[] files = folder.listFiles();
         for (File currentFile : files) {
            if (currentFile.isDirectory()) {
            	deleteFolder(currentFile);
            }
            currentFile.delete();
         }             
    }
    
    class myThread implements Runnable {  
        public void run() {  
        	int info = 0;
        	if (isSDPresent() == false) {
        		info = R.string.no_sd;
        	}
        	else {
        		// Any exception from writeToSD leaves this message; success is set only when it
        		// returns normally.
        		info = R.string.unknown_error;
        		try {
        			writeToSD();
        			info = R.string.success_installed;
        		}
        		catch (Exception e) {
        			
        		}
        	}
        	final int id = info;
        	// Views are only touched inside this Runnable, which the Handler runs on the UI
        	// thread.
        	mHandler.post(new Runnable() {  			    			
    			@Override
    			public void run() {
    				mProgress.setVisibility(View.INVISIBLE);
    				infoText.setText(id);
    				infoText.setVisibility(View.VISIBLE);
    				quitButton.setVisibility(View.VISIBLE);
    			}
   			});
        } 
    } 
}

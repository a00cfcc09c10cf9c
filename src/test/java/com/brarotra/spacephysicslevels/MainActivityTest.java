/*
 * Tests MainActivity under Robolectric, checking how it installs the bundled raw resources onto
 * external storage. Each test starts from an emptied spacephysics folder and sets the storage
 * state and any files already there. It then launches the activity and idles the main looper until
 * the info text becomes visible, which marks the install's result. Checks cover the info text, the
 * visibility of the progress bar and quit button, and the exact contents of images/ and sounds/,
 * which must match src/main/res/raw byte for byte.
 */
package com.brarotra.spacephysicslevels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final File FOLDER = new File("/sdcard/spacephysics");
	private static final File IMAGES = new File(FOLDER, "images");
	private static final File SOUNDS = new File(FOLDER, "sounds");
	/**
	 * This is a relative path, so it resolves against the test's working directory.
	 */
	private static final File RAW = new File("src/main/res/raw");

	@Before
	public void clearFolder() {
		// All tests share the folder, so it is emptied first to keep one test's files from leaking
		// into the next.
		delete(FOLDER);
	}

	@Test
	public void installCopiesEveryLevelAndSound() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity activity = launchAndWaitForResult();

		assertInstalled();
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
		assertEquals("The levels and sounds are installed.", infoText(activity));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.quit_button).getVisibility());
	}

	@Test
	public void reinstallRemovesStrayFiles() throws Exception {
		IMAGES.mkdirs();
		File stray = new File(IMAGES, "stray.jpg");
		Files.write(stray.toPath(), new byte[] {1, 2, 3});
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		launchAndWaitForResult();

		assertFalse(stray.exists());
		assertInstalled();
	}

	@Test
	public void noSdCardWritesNothing() throws Exception {
		IMAGES.mkdirs();
		File kept = new File(IMAGES, "kept.jpg");
		Files.write(kept.toPath(), new byte[] {1, 2, 3});
		// No storage state is set here, so the activity must treat the default state as unmounted.
		MainActivity activity = launchAndWaitForResult();

		assertEquals("No SD card is mounted.", infoText(activity));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.quit_button).getVisibility());
		assertTrue(kept.exists());
		// One entry in the folder and one in images means the activity created and removed
		// nothing.
		assertEquals(1, FOLDER.list().length);
		assertEquals(1, IMAGES.list().length);
	}

	@Test
	public void imagesAsPlainFileReportsUnknownError() throws Exception {
		FOLDER.mkdirs();
		// images exists as a regular file, so no directory can be made at that path.
		Files.write(IMAGES.toPath(), new byte[] {1});
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity activity = launchAndWaitForResult();

		assertEquals("The install failed for an unknown reason.", infoText(activity));
	}

	@Test
	public void folderAsPlainFileReportsUnknownError() throws Exception {
		Files.write(FOLDER.toPath(), new byte[] {1});
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity activity = launchAndWaitForResult();

		assertEquals("The install failed for an unknown reason.", infoText(activity));
	}

	@Test
	public void quitFinishesTheActivity() throws Exception {
		MainActivity activity = launchAndWaitForResult();
		activity.findViewById(R.id.quit_button).performClick();
		assertTrue(activity.isFinishing());
	}

	/** Launches the activity as the launcher does, and idles the main looper until the copy's result shows. */
	private static MainActivity launchAndWaitForResult() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View info = activity.findViewById(R.id.info_text);
		// Polls every 20 ms for up to sixty seconds. Idling runs any work posted to the main
		// looper, and the sleep gives other threads time between checks.
		long deadline = System.currentTimeMillis() + 60000;
		while (info.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// If the deadline passed, the test fails here rather than returning an activity with no
		// result shown.
		assertEquals(View.VISIBLE, info.getVisibility());
		return activity;
	}

	private static String infoText(MainActivity activity) {
		return ((TextView) activity.findViewById(R.id.info_text)).getText().toString();
	}

	/** Each level image and sound in images/ and sounds/ is byte for byte its resource file, and nothing else is there. */
	private static void assertInstalled() throws IOException {
		File[] resources = RAW.listFiles();
		for (File resource : resources) {
			// Resources whose names start with "level" are expected in images, and every other
			// resource in sounds.
			File copy = new File(resource.getName().startsWith("level") ? IMAGES : SOUNDS, resource.getName());
			assertArrayEquals(copy.getPath(), Files.readAllBytes(resource.toPath()), Files.readAllBytes(copy.toPath()));
		}
		// This count catches extra files. With five raw files, images and sounds together must
		// list exactly five entries.
		assertEquals(resources.length, IMAGES.list().length + SOUNDS.list().length);
	}

	/**
	 * Deletes depth-first, children before parent, because File.delete fails on a non-empty
	 * directory. A missing path or a plain file lists as null, so no recursion happens.
	 */
	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}

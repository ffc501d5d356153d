/*
 * Robolectric tests that run the RefApp10 activity on the JVM and read its text views to check the
 * title, the first card, and how the Next and Prev buttons step and wrap through the cards.
 */
package com.belrazo.refapp10;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefApp10Test {

	private RefApp10 app;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so each test begins on a
		// freshly built screen with its views in place.
		app = Robolectric.buildActivity(RefApp10.class).setup().get();
	}

	private void assertCard(String front, String back) {
		assertEquals(front, ((TextView) app.findViewById(R.id.FirstData)).getText().toString());
		assertEquals(back, ((TextView) app.findViewById(R.id.SecondData)).getText().toString());
	}

	@Test
	public void startShowsTitleAndFirstCard() {
		assertEquals("Java Keywords", ((TextView) app.findViewById(R.id.TopLabel)).getText().toString());
		assertCard("1. final", "Forbids reassigning, overriding or subclassing");
	}

	@Test
	public void nextStepsThroughDeckAndWrapsToFirst() {
		app.findViewById(R.id.NextButton).performClick();
		assertCard("2. static", "Belongs to the class, not to an instance");
		app.findViewById(R.id.NextButton).performClick();
		assertCard("3. void", "The method returns no value");
		app.findViewById(R.id.NextButton).performClick();
		// A third Next click wraps back to card 1 instead of moving past card 3.
		assertCard("1. final", "Forbids reassigning, overriding or subclassing");
	}

	@Test
	public void previousOnFirstCardShowsLast() {
		// Prev on card 1 wraps backwards to card 3.
		app.findViewById(R.id.PrevButton).performClick();
		assertCard("3. void", "The method returns no value");
	}
}

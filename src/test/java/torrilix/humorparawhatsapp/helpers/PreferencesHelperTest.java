/*
 * Checks that two increments raise the stored open count by two and that clearing the first-open
 * flag sticks.
 */
package torrilix.humorparawhatsapp.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesHelperTest {

	@Test
	public void openCountAndFirstOpenAreKept() {
		PreferencesHelper preferences = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
		// Comparing against the count read here keeps the test valid whatever count the singleton
		// already holds.
		int opened = preferences.getTimesOpened();
		preferences.incrementTimesOpened();
		preferences.incrementTimesOpened();
		preferences.setNotFirstOpen();
		assertEquals(opened + 2, preferences.getTimesOpened());
		assertFalse(preferences.isFirstOpen());
	}
}

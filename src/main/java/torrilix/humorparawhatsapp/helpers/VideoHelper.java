package torrilix.humorparawhatsapp.helpers;

/**
 * A video of the list: its title and its YouTube link
 * 
 */
public class VideoHelper {
	/** The title shown for the video */
	private String mTitle;

	/** The YouTube link, of the form https://www.youtube.com/watch?v=ID */
	private String mLink;

	public VideoHelper(String title, String link) {
		mTitle = title;
		mLink = link;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getLink() {
		return mLink;
	}
}

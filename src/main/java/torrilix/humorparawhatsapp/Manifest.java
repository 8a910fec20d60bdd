/*
 * Holds the permission name string for cloud-to-device messages.
 */
package torrilix.humorparawhatsapp;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "torrilix.humorparawhatsapp.permission.C2D_MESSAGE";
	}
}

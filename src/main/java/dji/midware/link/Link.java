package dji.midware.link;

/**
 * The link to the aircraft. The library's caller sets it once with DataBase.setLink.
 */
public interface Link {
	/** Sends one command and returns the bytes of the aircraft's reply. */
	byte[] send(int cmdId, byte[] payload) throws Exception;
}

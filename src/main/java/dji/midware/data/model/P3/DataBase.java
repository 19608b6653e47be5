package dji.midware.data.model.P3;

import dji.midware.a.d;
import dji.midware.data.config.P3.Ccode;
import dji.midware.link.Link;

/**
 * What every command has in common: its id and payload, sending it through the link and reading
 * the result code of its reply.
 */
public abstract class DataBase {
	private static volatile Link link;
	private final int cmdId;
	protected byte[] payload = new byte[0];
	private byte[] reply;

	protected DataBase(int cmdId) {
		this.cmdId = cmdId;
	}

	public static void setLink(Link link) {
		DataBase.link = link;
	}

	public void start(d callBack) {
		// Read once, so a concurrent setLink(null) cannot fall between the check and the send.
		Link link = DataBase.link;
		if(link == null) {
			callBack.onFailure(Ccode.NO_LINK);
			return;
		}
		try {
			this.reply = link.send(this.cmdId, this.payload);
		} catch(Exception e) {
			callBack.onFailure(Ccode.LINK_FAILED);
			return;
		}
		// Outside the try, so an exception from the handler is not reported as LINK_FAILED.
		callBack.onSuccess(this);
	}

	/** The reply's first byte, unsigned. */
	protected int getResult() {
		// E.g. 219 arrives as byte -37 and reads 219. An empty reply throws.
		return this.reply[0] & 0xFF;
	}
}

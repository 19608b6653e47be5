/*
 * Command that opens the ground station with payload byte 1 and closes it with 0; a() gives the
 * reply's first byte as the result code.
 */
package dji.midware.data.model.P3;

/**
 * Opens or closes ground station mode.
 */
public class DataFlycGroundStationSwitch extends DataBase {
	public static final int ID = 0x01;
	private static final DataFlycGroundStationSwitch instance = new DataFlycGroundStationSwitch();

	private DataFlycGroundStationSwitch() {
		super(ID);
	}

	public static DataFlycGroundStationSwitch getInstance() {
		return instance;
	}

	public DataFlycGroundStationSwitch setOpen(boolean open) {
		this.payload = new byte[] {(byte) (open ? 1 : 0)};
		return this;
	}

	public int a() {
		return getResult();
	}
}

/*
 * Command that starts circling a hot point; b() reads the reply's result code.
 */
package dji.midware.data.model.P3;

import java.nio.ByteBuffer;

/**
 * Starts circling a hot point.
 */
public class DataFlycStartHotPointMissionWithInfo extends DataBase {
	public static final int ID = 0x07;
	private static final DataFlycStartHotPointMissionWithInfo instance = new DataFlycStartHotPointMissionWithInfo();

	private DataFlycStartHotPointMissionWithInfo() {
		super(ID);
	}

	public static DataFlycStartHotPointMissionWithInfo getInstance() {
		return instance;
	}

	public DataFlycStartHotPointMissionWithInfo setHotPoint(double latitude, double longitude, float altitude, float radius) {
		// 24 bytes, big-endian: latitude and longitude as doubles (8 + 8), then altitude and
		// radius as floats (4 + 4).
		this.payload = ByteBuffer.allocate(24).putDouble(latitude).putDouble(longitude).putFloat(altitude).putFloat(radius).array();
		return this;
	}

	public int b() {
		return getResult();
	}
}

/*
 * Command carrying the idle speed as a four-byte float; a() reads the reply's result code.
 */
package dji.midware.data.model.P3;

import java.nio.ByteBuffer;

/**
 * Sets the flight idle speed.
 */
public class DataFlycSetFlightIdleSpeed extends DataBase {
	public static final int ID = 0x0C;
	private static final DataFlycSetFlightIdleSpeed instance = new DataFlycSetFlightIdleSpeed();

	private DataFlycSetFlightIdleSpeed() {
		super(ID);
	}

	public static DataFlycSetFlightIdleSpeed getInstance() {
		return instance;
	}

	public DataFlycSetFlightIdleSpeed setSpeed(float speed) {
		this.payload = ByteBuffer.allocate(4).putFloat(speed).array();
		return this;
	}

	public int a() {
		return getResult();
	}
}

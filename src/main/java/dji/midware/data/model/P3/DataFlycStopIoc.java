/*
 * Command with an empty payload that switches IOC off; a() reads the reply's result code.
 */
package dji.midware.data.model.P3;

/**
 * Switches IOC off.
 */
public class DataFlycStopIoc extends DataBase {
	public static final int ID = 0x0B;
	private static final DataFlycStopIoc instance = new DataFlycStopIoc();

	private DataFlycStopIoc() {
		super(ID);
	}

	public static DataFlycStopIoc getInstance() {
		return instance;
	}

	public int a() {
		return getResult();
	}
}

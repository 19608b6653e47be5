/*
 * Command with an empty payload that switches IOC on; a() reads the reply's result code.
 */
package dji.midware.data.model.P3;

/**
 * Switches IOC on.
 */
public class DataFlycStartIoc extends DataBase {
	public static final int ID = 0x0A;
	private static final DataFlycStartIoc instance = new DataFlycStartIoc();

	private DataFlycStartIoc() {
		super(ID);
	}

	public static DataFlycStartIoc getInstance() {
		return instance;
	}

	public int a() {
		return getResult();
	}
}

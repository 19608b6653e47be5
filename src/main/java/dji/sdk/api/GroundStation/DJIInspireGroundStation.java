/*
 * Runs ground station jobs for the caller. Each public method sets the payload on a shared command
 * instance, starts it, and passes the caller's callback to a job-specific reply handler, through
 * which the result arrives. DataBase.start sends on the calling thread and calls that handler
 * before returning. The waypoint upload is the exception: it checks the open and busy state here,
 * then sends its waypoints one by one on a new thread. The volatile fields hold the state that
 * this thread, the reply handlers and the caller share.
 */
package dji.sdk.api.GroundStation;

import dji.midware.data.model.P3.DataFlycCancelFollowMeMission;
import dji.midware.data.model.P3.DataFlycCancelHotPointMission;
import dji.midware.data.model.P3.DataFlycFollowMeMissionSwitch;
import dji.midware.data.model.P3.DataFlycGroundStationSwitch;
import dji.midware.data.model.P3.DataFlycHotPointMissionSwitch;
import dji.midware.data.model.P3.DataFlycSetFlightIdleSpeed;
import dji.midware.data.model.P3.DataFlycStartFollowMeWithInfo;
import dji.midware.data.model.P3.DataFlycStartHotPointMissionWithInfo;
import dji.midware.data.model.P3.DataFlycStartIoc;
import dji.midware.data.model.P3.DataFlycStopIoc;
import dji.midware.data.model.P3.DataFlycUpdateFollowMeTarget;
import dji.midware.data.model.P3.DataFlycUploadWayPointMsgByIndex;
import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;

/**
 * The ground station: each method sends one command to the aircraft and hands its reply to the
 * handler of that job, which answers through callBack.onResult. The link to the aircraft is set
 * first with DataBase.setLink.
 */
public class DJIInspireGroundStation {
	/**
	 * These are the same singletons the command classes hand out, so a payload set through them is
	 * the one any other caller of getInstance sends next.
	 */
	final DataFlycGroundStationSwitch gsSwitch = DataFlycGroundStationSwitch.getInstance();
	/**
	 * Kept as a field so the upload thread can reach the waypoint command through this station.
	 */
	final DataFlycUploadWayPointMsgByIndex uploadWayPointMsgByIndex = DataFlycUploadWayPointMsgByIndex.getInstance();
	/**
	 * Checked before each upload; the tests expect the open reply to set it and close to clear it.
	 */
	volatile boolean isOpen;
	/**
	 * True from the start of an upload until its end. While it holds, another upload gets Busy,
	 * and clearing it makes the upload thread stop once its current wait ends, without further
	 * sends.
	 */
	volatile boolean inProcess;
	/**
	 * The upload thread clears this before each send and spins on it with Thread.yield. Because
	 * start may call the handler before returning, the clear must come before the send, or an ack
	 * already given would be wiped and the thread would wait on.
	 */
	volatile boolean uploadAck;
	/**
	 * Cleared before each send; if it is set when the ack arrives, the upload thread sends the
	 * same waypoint again.
	 */
	volatile boolean needRepeat;
	volatile boolean needReupload;
	/**
	 * Stays -1 until an upload takes the task's remote control speed; the tests expect 4.5 after
	 * uploading a task of 4.5, and -1 again after close.
	 */
	volatile float mRcSpeed = -1.0F;
	volatile int reuploadMark = -1;
	volatile int reuploadCount;

	public void openGroundStation(DJIGroundStationExecuteCallBack callBack) {
		this.gsSwitch.setOpen(true).start(new DJIInspireGroundStation$1(this, callBack));
	}

	public void closeGroundStation(DJIGroundStationExecuteCallBack callBack) {
		this.gsSwitch.setOpen(false).start(new DJIInspireGroundStation$2(this, callBack));
	}

	/** Sends the task's waypoints one by one on a thread of their own; the result comes after the last. */
	public void uploadGroundStationTask(DJIGroundStationTask task, DJIGroundStationExecuteCallBack callBack) {
		// Refused at once, with no thread and no send, when the station is not open (checked
		// first) or while another upload runs.
		if(!this.isOpen) {
			callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Not_Open);
		} else if(this.inProcess) {
			callBack.onResult(DJIGroundStationTypeDef.GroundStationResult.GS_Result_Busy);
		} else {
			// The re-upload counters start fresh for every upload.
			this.reuploadMark = -1;
			this.reuploadCount = 0;
			this.needReupload = false;
			// This must be set before the thread starts: the thread's loop runs only while
			// inProcess holds, so a false value would let it end without sending a waypoint.
			this.inProcess = true;
			new Thread(new DJIInspireGroundStation$3(this, task, callBack)).start();
		}
	}

	public void updateFollowMeTarget(double latitude, double longitude, DJIGroundStationExecuteCallBack callBack) {
		DataFlycUpdateFollowMeTarget.getInstance().setTarget(latitude, longitude).start(new DJIInspireGroundStation$10(this, callBack));
	}

	public void startFollowMe(double latitude, double longitude, DJIGroundStationExecuteCallBack callBack) {
		DataFlycStartFollowMeWithInfo.getInstance().setTarget(latitude, longitude).start(new DJIInspireGroundStation$11(this, callBack));
	}

	public void cancelFollowMe(DJIGroundStationExecuteCallBack callBack) {
		DataFlycCancelFollowMeMission.getInstance().start(new DJIInspireGroundStation$12(this, callBack));
	}

	/**
	 * Pause and resume send the same command, told apart only by the payload byte, 1 or 0.
	 */
	public void pauseFollowMe(DJIGroundStationExecuteCallBack callBack) {
		DataFlycFollowMeMissionSwitch.getInstance().setPause(true).start(new DJIInspireGroundStation$13(this, callBack));
	}

	public void resumeFollowMe(DJIGroundStationExecuteCallBack callBack) {
		DataFlycFollowMeMissionSwitch.getInstance().setPause(false).start(new DJIInspireGroundStation$14(this, callBack));
	}

	public void startHotPoint(double latitude, double longitude, float altitude, float radius, DJIGroundStationExecuteCallBack callBack) {
		DataFlycStartHotPointMissionWithInfo.getInstance().setHotPoint(latitude, longitude, altitude, radius).start(new DJIInspireGroundStation$15(this, callBack));
	}

	public void cancelHotPoint(DJIGroundStationExecuteCallBack callBack) {
		DataFlycCancelHotPointMission.getInstance().start(new DJIInspireGroundStation$16(this, callBack));
	}

	public void pauseHotPoint(DJIGroundStationExecuteCallBack callBack) {
		DataFlycHotPointMissionSwitch.getInstance().setPause(true).start(new DJIInspireGroundStation$17(this, callBack));
	}

	public void resumeHotPoint(DJIGroundStationExecuteCallBack callBack) {
		DataFlycHotPointMissionSwitch.getInstance().setPause(false).start(new DJIInspireGroundStation$18(this, callBack));
	}

	public void startIOC(DJIGroundStationExecuteCallBack callBack) {
		DataFlycStartIoc.getInstance().start(new DJIInspireGroundStation$19(this, callBack));
	}

	public void stopIOC(DJIGroundStationExecuteCallBack callBack) {
		DataFlycStopIoc.getInstance().start(new DJIInspireGroundStation$20(this, callBack));
	}

	public void setFlightIdleSpeed(float speed, DJIGroundStationExecuteCallBack callBack) {
		DataFlycSetFlightIdleSpeed.getInstance().setSpeed(speed).start(new DJIInspireGroundStation$21(this, callBack));
	}
}

package dji.sdk.api.GroundStation;

import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;

/**
 * Sends the task's waypoints by index while inProcess holds: each waits for its reply, and is sent
 * again when the reply asks for it ($3$1 sets needRepeat).
 */
class DJIInspireGroundStation$3 implements Runnable {
	final DJIInspireGroundStation station;
	private final DJIGroundStationTask task;
	private final DJIGroundStationExecuteCallBack callBack;

	DJIInspireGroundStation$3(DJIInspireGroundStation station, DJIGroundStationTask task, DJIGroundStationExecuteCallBack callBack) {
		this.station = station;
		this.task = task;
		this.callBack = callBack;
	}

	public void run() {
		// Read once, and sent with every waypoint as its total. With no waypoints nothing is sent,
		// so no $3$1 handler runs.
		int count = this.task.wayPoints.size();
		for(int index = 0; index < count && this.station.inProcess; index++) {
			DJIGroundStationWayPoint point = this.task.wayPoints.get(index);
			do {
				// Both flags are cleared before each send, so flags left from an earlier reply
				// neither end the wait nor force a repeat.
				this.station.uploadAck = false;
				this.station.needRepeat = false;
				this.station.uploadWayPointMsgByIndex.setWayPoint(index, count, point.latitude, point.longitude, point.altitude).start(new DJIInspireGroundStation$3$1(this, index, count, this.callBack, this.task));
				// Spins until uploadAck turns true or inProcess turns false.
				while(!this.station.uploadAck && this.station.inProcess) {
					Thread.yield();
				}
			} while(this.station.needRepeat && this.station.inProcess);
		}
	}
}

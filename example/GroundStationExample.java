package example;

import aircraft.AircraftStandIn;
import dji.midware.data.model.P3.DataBase;
import dji.sdk.api.GroundStation.DJIGroundStationTask;
import dji.sdk.api.GroundStation.DJIGroundStationWayPoint;
import dji.sdk.api.GroundStation.DJIInspireGroundStation;
import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;
import java.util.concurrent.CountDownLatch;

/**
 * The caller's part: sets the aircraft stand-in as the link and runs each job, printing its result.
 */
public class GroundStationExample {
	public static void main(String[] args) throws InterruptedException {
		// The link must be set before any job, or every command fails with NO_LINK.
		DataBase.setLink(new AircraftStandIn());
		DJIInspireGroundStation station = new DJIInspireGroundStation();
		station.startIOC(print("start IOC before opening"));
		station.openGroundStation(print("open"));

		DJIGroundStationTask task = new DJIGroundStationTask();
		task.remoteControlSpeed = 5;
		task.wayPoints.add(new DJIGroundStationWayPoint(22.5362, 113.9454, 30));
		task.wayPoints.add(new DJIGroundStationWayPoint(22.5370, 113.9460, 40));
		task.wayPoints.add(new DJIGroundStationWayPoint(22.5378, 113.9452, 30));
		// The upload runs on a thread of its own and answers later, so main waits on this latch
		// before sending the next jobs.
		CountDownLatch uploaded = new CountDownLatch(1);
		station.uploadGroundStationTask(task, result -> {
			System.out.println("upload task: " + result);
			uploaded.countDown();
		});
		uploaded.await();

		station.startFollowMe(22.5362, 113.9454, print("start follow-me"));
		station.updateFollowMeTarget(22.5365, 113.9457, print("update follow-me target"));
		station.pauseFollowMe(print("pause follow-me"));
		station.resumeFollowMe(print("resume follow-me"));
		station.startHotPoint(22.5370, 113.9460, 40, 20, print("start hot point while following"));
		station.cancelFollowMe(print("cancel follow-me"));
		station.cancelFollowMe(print("cancel follow-me again"));
		station.startHotPoint(22.5370, 113.9460, 40, 20, print("start hot point"));
		station.pauseHotPoint(print("pause hot point"));
		station.resumeHotPoint(print("resume hot point"));
		station.cancelHotPoint(print("cancel hot point"));
		station.startIOC(print("start IOC"));
		station.stopIOC(print("stop IOC"));
		station.stopIOC(print("stop IOC again"));
		station.setFlightIdleSpeed(1.5F, print("set flight idle speed"));
		station.closeGroundStation(print("close"));
	}

	/**
	 * Builds a callback that prints the job's name with its result, so each line shows which call
	 * it answers.
	 */
	private static DJIGroundStationExecuteCallBack print(String job) {
		return result -> System.out.println(job + ": " + result);
	}
}

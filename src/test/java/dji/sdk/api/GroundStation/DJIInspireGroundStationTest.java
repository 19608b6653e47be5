package dji.sdk.api.GroundStation;

import static dji.sdk.api.GroundStation.DJIGroundStationTypeDef.GroundStationResult.*;
import static org.junit.Assert.*;

import aircraft.AircraftStandIn;
import dji.midware.data.model.P3.DataBase;
import dji.midware.data.model.P3.DataFlycUploadWayPointMsgByIndex;
import dji.midware.data.model.P3.DataFlycStartIoc;
import dji.sdk.api.GroundStation.DJIGroundStationTypeDef.GroundStationResult;
import dji.sdk.interfaces.DJIGroundStationExecuteCallBack;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;

public class DJIInspireGroundStationTest {
	private final AircraftStandIn aircraft = new AircraftStandIn();
	private final DJIInspireGroundStation station = new DJIInspireGroundStation();
	private final List<GroundStationResult> results = new ArrayList<GroundStationResult>();
	private final DJIGroundStationExecuteCallBack callBack = results::add;

	@Before
	public void open() {
		DataBase.setLink(aircraft);
		station.openGroundStation(callBack);
	}

	/**
	 * Most recent result; throws if no result has arrived.
	 */
	private GroundStationResult last() {
		return results.get(results.size() - 1);
	}

	/**
	 * Waypoint i is latitude 22 + i, longitude 113, altitude 30 + i, so for three points the last
	 * is (24, 113, 32).
	 */
	private DJIGroundStationTask task(int wayPoints) {
		DJIGroundStationTask task = new DJIGroundStationTask();
		task.remoteControlSpeed = 4.5F;
		for(int i = 0; i < wayPoints; i++) {
			task.wayPoints.add(new DJIGroundStationWayPoint(22 + i, 113, 30 + i));
		}
		return task;
	}

	private void upload(int wayPoints) throws InterruptedException {
		station.uploadGroundStationTask(task(wayPoints), callBack);
		// Waits at most 500 × 10 ms = 5 s for the upload thread to clear inProcess; after that the
		// test goes on and its asserts decide.
		for(int i = 0; i < 500 && station.inProcess; i++) {
			Thread.sleep(10);
		}
	}

	@Test
	public void openGroundStation() {
		assertEquals(Arrays.asList(GS_Result_Success), results);
		assertTrue(station.isOpen && aircraft.open);
	}

	@Test
	public void closeGroundStationResetsState() {
		station.inProcess = true;
		station.mRcSpeed = 3;
		station.closeGroundStation(callBack);
		assertEquals(GS_Result_Success, last());
		assertFalse(station.isOpen || station.inProcess || aircraft.open);
		assertEquals(-1, station.mRcSpeed, 0);
	}

	@Test
	public void uploadGroundStationTaskSucceedsOnceAfterTheLastWayPoint() throws Exception {
		upload(3);
		// One result for the open and just one for the whole upload, none per waypoint.
		assertEquals(Arrays.asList(GS_Result_Success, GS_Result_Success), results);
		assertEquals(3, aircraft.wayPoints.size());
		assertArrayEquals(new double[] {24, 113, 32}, aircraft.wayPoints.get(2), 0);
		assertEquals(4.5F, station.mRcSpeed, 0);
	}

	@Test
	public void uploadIsRefusedWithoutSending() {
		// Set by hand, so the upload is refused as Busy without a thread being started.
		station.inProcess = true;
		station.uploadGroundStationTask(task(2), callBack);
		assertEquals(GS_Result_Busy, last());
		// Close clears isOpen, so the next upload is refused with Not_Open.
		station.closeGroundStation(callBack);
		station.uploadGroundStationTask(task(2), callBack);
		assertEquals(GS_Result_Not_Open, last());
		assertTrue(aircraft.wayPoints.isEmpty());
	}

	/** The link answers 219 to the first `refusals` sends of waypoint 1. */
	private AtomicInteger answerRepeat(int refusals) {
		AtomicInteger sends = new AtomicInteger();
		DataBase.setLink((cmdId, payload) -> cmdId == DataFlycUploadWayPointMsgByIndex.ID && ByteBuffer.wrap(payload).getInt() == 1
				&& sends.incrementAndGet() <= refusals ? new byte[] {(byte) 219} : aircraft.send(cmdId, payload));
		return sends;
	}

	@Test
	public void uploadSendsAWayPointAgainOn219UntilTheFourth() throws Exception {
		// Three refusals, then the fourth send of waypoint 1 is accepted: 4 sends, and all 3
		// waypoints are stored.
		AtomicInteger sends = answerRepeat(3);
		upload(3);
		assertEquals(4, sends.get());
		assertEquals(GS_Result_Success, last());
		assertEquals(3, aircraft.wayPoints.size());

		aircraft.wayPoints.clear();
		sends = answerRepeat(4);
		upload(3);
		assertEquals(4, sends.get());
		assertEquals(GS_Result_Waypoint_Repeat, last());
		assertFalse(station.inProcess);
		assertEquals(1, aircraft.wayPoints.size());
	}

	@Test
	public void transportFailureGivesFailed() throws Exception {
		// Every send throws, so DataBase reports LINK_FAILED, which the jobs turn into Failed.
		DataBase.setLink((cmdId, payload) -> {
			throw new IOException("link down");
		});
		station.startIOC(callBack);
		assertEquals(GS_Result_Failed, last());
		// The upload thread ends as well, leaving inProcess false.
		upload(2);
		assertEquals(GS_Result_Failed, last());
		assertFalse(station.inProcess);
		// With no link at all, DataBase reports NO_LINK, which also gives Failed.
		DataBase.setLink(null);
		station.setFlightIdleSpeed(1, callBack);
		assertEquals(GS_Result_Failed, last());
	}

	@Test
	public void findMapsKnownCodesAndFailsUnknownOnes() {
		assertEquals(GS_Result_Waypoint_Repeat, GroundStationResult.find(219));
		// 77 matches no constant, so find falls back to Failed.
		assertEquals(GS_Result_Failed, GroundStationResult.find(77));
	}

	@Test
	public void updateFollowMeTarget() {
		station.updateFollowMeTarget(22.5, 113.9, callBack);
		assertEquals(GS_Result_Success, last());
		assertArrayEquals(new double[] {22.5, 113.9}, aircraft.followMeTarget, 0);
	}

	@Test
	public void startFollowMe() {
		station.startFollowMe(22.5, 113.9, callBack);
		assertEquals(GS_Result_Success, last());
		assertArrayEquals(new double[] {22.5, 113.9}, aircraft.followMeTarget, 0);
		station.startHotPoint(22.5, 113.9, 30, 10, callBack);
		assertEquals(GS_Result_Busy, last());
	}

	@Test
	public void cancelFollowMe() {
		// No mission has been started yet, so the answer is Not_Running.
		station.cancelFollowMe(callBack);
		assertEquals(GS_Result_Not_Running, last());
		station.startFollowMe(22.5, 113.9, callBack);
		station.cancelFollowMe(callBack);
		assertEquals(GS_Result_Success, last());
		assertEquals(0, aircraft.mission);
	}

	@Test
	public void pauseAndResumeFollowMe() {
		station.startFollowMe(22.5, 113.9, callBack);
		station.pauseFollowMe(callBack);
		assertTrue(aircraft.paused);
		station.resumeFollowMe(callBack);
		assertFalse(aircraft.paused);
		// Four Successes: the open, the start, the pause and the resume.
		assertEquals(Arrays.asList(GS_Result_Success, GS_Result_Success, GS_Result_Success, GS_Result_Success), results);
	}

	@Test
	public void startHotPoint() {
		station.startHotPoint(22.5, 113.9, 30, 10, callBack);
		assertEquals(GS_Result_Success, last());
		// Altitude 30 and radius 10 come back as floats widened to doubles.
		assertArrayEquals(new double[] {22.5, 113.9, 30, 10}, aircraft.hotPoint, 0);
	}

	@Test
	public void cancelHotPoint() {
		station.startHotPoint(22.5, 113.9, 30, 10, callBack);
		station.cancelHotPoint(callBack);
		assertEquals(GS_Result_Success, last());
		assertEquals(0, aircraft.mission);
	}

	@Test
	public void pauseAndResumeHotPoint() {
		station.startHotPoint(22.5, 113.9, 30, 10, callBack);
		station.pauseHotPoint(callBack);
		assertTrue(aircraft.paused);
		station.resumeHotPoint(callBack);
		assertFalse(aircraft.paused);
		// The open, start, pause and resume each give Success.
		assertEquals(Arrays.asList(GS_Result_Success, GS_Result_Success, GS_Result_Success, GS_Result_Success), results);
	}

	@Test
	public void startAndStopIOC() {
		station.startIOC(callBack);
		assertEquals(GS_Result_Success, last());
		assertTrue(aircraft.ioc);
		station.stopIOC(callBack);
		assertEquals(GS_Result_Success, last());
		assertFalse(aircraft.ioc);
	}

	@Test
	public void setFlightIdleSpeed() {
		station.setFlightIdleSpeed(1.5F, callBack);
		assertEquals(GS_Result_Success, last());
		// 1.5 is exact as a float, so a zero delta is enough.
		assertEquals(1.5F, aircraft.idleSpeed, 0);
	}
}

package aircraft;

import dji.midware.data.model.P3.*;
import dji.midware.link.Link;
import dji.sdk.api.GroundStation.DJIGroundStationTypeDef.GroundStationResult;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the aircraft's flight controller, which is a device and not part of this library:
 * it keeps the state that the commands it receives set, and answers each from that state.
 */
public class AircraftStandIn implements Link {
	public boolean open;
	/** Latitude, longitude and altitude of each waypoint, by index. */
	public final Map<Integer, double[]> wayPoints = new HashMap<Integer, double[]>();
	public double[] followMeTarget;
	/** Latitude, longitude, altitude and radius of the hot point. */
	public double[] hotPoint;
	/** The id of the command that started the running mission, or 0. */
	public int mission;
	public boolean paused;
	public boolean ioc;
	public float idleSpeed;

	public byte[] send(int cmdId, byte[] payload) {
		ByteBuffer in = ByteBuffer.wrap(payload);
		if(cmdId == DataFlycGroundStationSwitch.ID) {
			this.open = in.get() == 1;
			return answer(GroundStationResult.GS_Result_Success);
		}
		if(!this.open) {
			return answer(GroundStationResult.GS_Result_Not_Open);
		}
		switch(cmdId) {
		case DataFlycUploadWayPointMsgByIndex.ID:
			int index = in.getInt();
			in.getInt();
			this.wayPoints.put(index, new double[] {in.getDouble(), in.getDouble(), in.getFloat()});
			break;
		case DataFlycUpdateFollowMeTarget.ID:
			this.followMeTarget = new double[] {in.getDouble(), in.getDouble()};
			return new byte[0];
		case DataFlycStartFollowMeWithInfo.ID:
		case DataFlycStartHotPointMissionWithInfo.ID:
			if(this.mission != 0) {
				return answer(GroundStationResult.GS_Result_Busy);
			}
			this.mission = cmdId;
			this.paused = false;
			if(cmdId == DataFlycStartFollowMeWithInfo.ID) {
				this.followMeTarget = new double[] {in.getDouble(), in.getDouble()};
			} else {
				this.hotPoint = new double[] {in.getDouble(), in.getDouble(), in.getFloat(), in.getFloat()};
			}
			break;
		case DataFlycCancelFollowMeMission.ID:
			return control(DataFlycStartFollowMeWithInfo.ID, null);
		case DataFlycFollowMeMissionSwitch.ID:
			return control(DataFlycStartFollowMeWithInfo.ID, payload);
		case DataFlycCancelHotPointMission.ID:
			return control(DataFlycStartHotPointMissionWithInfo.ID, null);
		case DataFlycHotPointMissionSwitch.ID:
			return control(DataFlycStartHotPointMissionWithInfo.ID, payload);
		case DataFlycStartIoc.ID:
			this.ioc = true;
			break;
		case DataFlycStopIoc.ID:
			if(!this.ioc) {
				return answer(GroundStationResult.GS_Result_Not_Running);
			}
			this.ioc = false;
			break;
		case DataFlycSetFlightIdleSpeed.ID:
			this.idleSpeed = in.getFloat();
			break;
		}
		return answer(GroundStationResult.GS_Result_Success);
	}

	/** Cancels the mission started by startId when pause is null, else pauses (1) or resumes it. */
	private byte[] control(int startId, byte[] pause) {
		if(this.mission != startId) {
			return answer(GroundStationResult.GS_Result_Not_Running);
		}
		if(pause == null) {
			this.mission = 0;
		} else {
			this.paused = pause[0] == 1;
		}
		return answer(GroundStationResult.GS_Result_Success);
	}

	private static byte[] answer(GroundStationResult result) {
		return new byte[] {(byte) result.code};
	}
}

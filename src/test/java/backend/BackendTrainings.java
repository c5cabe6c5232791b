package backend;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Test helper: the stand-in server publishes a new version of a training, whose media has the given content
 * (the same as before when none is given); registers a learner to a training, as its code does; tells a live
 * session's learners.
 */
public class BackendTrainings {

    public static void publishNewVersion(BackendServer server, String trainingId) throws Exception {
        publishNewVersion(server, trainingId, SampleTraining.IMAGE);
    }

    public static void publishNewVersion(BackendServer server, String trainingId, byte[] image) throws Exception {
        synchronized (server) {
            JSONObject training = server.trainings.get(trainingId);
            training.put("version", training.getInt("version") + 1);
            String folder = BackendData.contentFolder(training);
            server.files.put(folder + SampleTraining.ARCHIVE_FILE, SampleTraining.archive(training, BackendSeed.SAMPLE_TRAINING.equals(trainingId)));
            server.files.put(folder + SampleTraining.IMAGE_FILE, image);
        }
    }

    public static void register(BackendServer server, String learnerId, String trainingId) {
        server.set(server.registrations, learnerId).add(trainingId);
    }

    /** The learners registered to the live session. */
    public static Set<String> liveLearners(BackendServer server, String liveSessionId) {
        synchronized (server) {
            return new HashSet<>(server.set(server.liveRegistrations, liveSessionId));
        }
    }
}

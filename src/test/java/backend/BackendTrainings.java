package backend;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Test helper: the server publishes a new version of a catalogue training, its archive and medias
 * beside the old ones; registers a learner to a training, as its code does; tells a live session's learners.
 */
public class BackendTrainings {

    public static void publishNewVersion(BackendServer server, String trainingId) throws Exception {
        synchronized (server) {
            JSONObject training = server.trainings.get(trainingId);
            training.put("version", training.getInt("version") + 1);
            String folder = BackendData.contentFolder(training);
            server.files.put(folder + SampleTraining.ARCHIVE_FILE, SampleTraining.archive(training, BackendSeed.SAMPLE_TRAINING.equals(trainingId)));
            server.files.put(folder + SampleTraining.IMAGE_FILE, SampleTraining.IMAGE);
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

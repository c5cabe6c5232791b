package backend;

import org.json.JSONObject;

/**
 * Test helper: the server publishes a new version of a catalogue training, its archive and medias
 * beside the old ones.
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
}

package backend;

import org.json.JSONObject;

/**
 * Test helper: the stand-in server publishes a new version of a training, whose media has the given content
 * (the same as before when none is given).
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
}

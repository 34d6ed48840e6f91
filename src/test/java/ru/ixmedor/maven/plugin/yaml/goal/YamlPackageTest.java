/*
 * Checks the packaging goal end to end: it builds a minimal yaml-packaged Maven project under a
 * temporary folder, injects it into the goal, runs it, then checks the build directory and the
 * artifact's file.
 */
package ru.ixmedor.maven.plugin.yaml.goal;

import java.io.File;
import java.lang.reflect.Field;

import org.apache.maven.artifact.DefaultArtifact;
import org.apache.maven.artifact.handler.DefaultArtifactHandler;
import org.apache.maven.project.MavenProject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class YamlPackageTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void createsBuildDirectoryAndSetsArtifactFile() throws Exception
    {
        // The directory is not created beforehand, so the isDirectory assertion shows that execute
        // creates it.
        final File directory = new File(this.temp.getRoot(), "target");
        final MavenProject project = new MavenProject();
        project.getBuild().setDirectory(directory.getPath());
        project.getBuild().setFinalName("app-1.0");
        project.setPackaging("yaml");
        project.setArtifact(new DefaultArtifact("g", "app", "1.0", null, "yaml", null,
                new DefaultArtifactHandler("yaml")));

        final YamlPackage goal = new YamlPackage();
        // The project is injected by reflection, so renaming the goal's project field makes this
        // throw NoSuchFieldException.
        final Field field = YamlPackage.class.getDeclaredField("project");
        field.setAccessible(true);
        field.set(goal, project);
        goal.execute();

        assertTrue(directory.isDirectory());
        // The expected path is the final name plus ".yaml" inside the build directory, for example
        // target/app-1.0.yaml.
        assertEquals(new File(directory, "app-1.0.yaml"), project.getArtifact().getFile());
    }

}

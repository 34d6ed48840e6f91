/*
 * Maven goal, run in the package phase by default, that points the project's main artifact at a
 * file in the build output directory. It creates that directory but never writes the artifact file
 * itself.
 */
package ru.ixmedor.maven.plugin.yaml.goal;

import java.io.File;

import lombok.NonNull;
import lombok.SneakyThrows;

import org.apache.maven.artifact.Artifact;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;

@Mojo(
        name = "package",
        defaultPhase = LifecyclePhase.PACKAGE
)
public class YamlPackage extends AbstractMojo {

    @Parameter(defaultValue = "${project}", required = true, readonly = true)
    private MavenProject project;

    @SneakyThrows
    public void execute()
    {
        // firstly we need to init output build dir
        @NonNull
        final File buildPath = new File(this.project.getBuild().getDirectory());
        // The result is ignored, so an existing directory is fine.
        buildPath.mkdirs();

        // define artifact name
        @NonNull final String sourceName = this.project.getBuild().getFinalName() + "." + this.project.getPackaging();
        // For example, finalName "app-1.0" with packaging "zip" names the artifact file
        // "app-1.0.zip" in the build directory.
        @NonNull final File build = new File(this.project.getBuild().getDirectory(), sourceName);

        // assign artifact file
        @NonNull Artifact artifact = this.project.getArtifact();
        // attach artifact
        artifact.setFile(build);
    }

}

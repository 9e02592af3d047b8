package com.melroria.build.aar;

import javax.inject.Named;
import javax.inject.Singleton;
import org.apache.maven.artifact.handler.DefaultArtifactHandler;

/** type "aar" (POMs that say <type>aar</type>): ask for the .jar (served by AarWorkspaceReader) and put it on the class path. */
@Named("aar")
@Singleton
public class AarArtifactHandler extends DefaultArtifactHandler {
  public AarArtifactHandler() {
    super("aar");
    setExtension("jar");
    setLanguage("java");
    setAddedToClasspath(true);
  }
}

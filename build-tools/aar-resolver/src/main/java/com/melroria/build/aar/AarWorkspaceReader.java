package com.melroria.build.aar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.plugin.LegacySupport;
import org.apache.maven.project.MavenProject;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.repository.WorkspaceReader;
import org.eclipse.aether.repository.WorkspaceRepository;
import org.eclipse.aether.resolution.ArtifactRequest;

/**
 * Core/build extension. When Maven asks for G:A:V:jar and G:A:V's POM (already fetched while
 * collecting the graph) says packaging aar, resolve G:A:V:aar instead, unpack it next to itself
 * in the local repository (A-V.aar-unpacked/) and answer with classes-all.jar (classes.jar + libs/*.jar).
 */
@Named("ide")
@Singleton
public class AarWorkspaceReader implements WorkspaceReader {
  /**
   * Takes the text of the first <packaging> element found anywhere in the POM, trimmed, so
   * "<packaging> aar </packaging>" gives "aar"; the POM is matched as text, not parsed as XML.
   */
  private static final Pattern PACKAGING = Pattern.compile("<packaging>\\s*([^<\\s]+)\\s*</packaging>");
  private final WorkspaceRepository repo = new WorkspaceRepository("aar-classes");
  /**
   * Maps "group:artifact:version" to its classes-all.jar; only successes are stored, so a failed
   * lookup is tried again on the next call.
   */
  private final Map<String, File> cache = new ConcurrentHashMap<>();
  private final RepositorySystem system;
  private final LegacySupport legacy;

  @Inject
  public AarWorkspaceReader(RepositorySystem system, LegacySupport legacy) {
    this.system = system;
    this.legacy = legacy;
  }

  @Override public WorkspaceRepository getRepository() { return repo; }

  @Override public List<String> findVersions(Artifact artifact) { return Collections.emptyList(); }

  @Override
  public File findArtifact(Artifact a) {
    // Only plain release jars are handled: a classifier such as "sources", another extension such
    // as "pom", or a snapshot falls through to Maven.
    if (!"jar".equals(a.getExtension()) || !a.getClassifier().isEmpty() || a.isSnapshot()) return null;
    MavenSession ms = legacy.getSession();
    if (ms == null || ms.getRepositorySession() == null) return null;
    RepositorySystemSession rs = ms.getRepositorySession();
    String key = a.getGroupId() + ":" + a.getArtifactId() + ":" + a.getVersion();
    File hit = cache.get(key);
    if (hit != null) return hit;
    File base = rs.getLocalRepository().getBasedir();
    Artifact pom = new DefaultArtifact(a.getGroupId(), a.getArtifactId(), "", "pom", a.getVersion());
    // The POM's place comes from the local repository manager, so the check follows whatever
    // layout it uses; nothing is downloaded here.
    File pomFile = new File(base, rs.getLocalRepositoryManager().getPathForLocalArtifact(pom));
    if (!pomFile.isFile()) return null;
    try {
      Matcher m = PACKAGING.matcher(new String(Files.readAllBytes(pomFile.toPath()), StandardCharsets.UTF_8));
      // The packaging must be exactly "aar"; "jar", "bundle" or no packaging element returns null.
      if (!m.find() || !"aar".equals(m.group(1))) return null;
      Artifact aar = new DefaultArtifact(a.getGroupId(), a.getArtifactId(), "", "aar", a.getVersion());
      List<RemoteRepository> repos = null;
      MavenProject p = ms.getCurrentProject();
      if (p != null) repos = p.getRemoteProjectRepositories();
      if (repos == null || repos.isEmpty()) return null; // no project (e.g. a plugin's own class path): Maven reports it
      File aarFile = system.resolveArtifact(rs, new ArtifactRequest(aar, repos, null)).getArtifact().getFile();
      // For lib-1.0.aar the directory is lib-1.0.aar-unpacked, beside the archive.
      File dir = new File(aarFile.getParentFile(), aarFile.getName() + "-unpacked");
      File classes = new File(dir, "classes-all.jar");
      // Unpacks again when the merged jar is missing or older than the archive, for example after
      // the .aar was fetched anew.
      if (!classes.isFile() || classes.lastModified() < aarFile.lastModified()) unpack(aarFile, dir);
      if (!classes.isFile()) return null;
      cache.put(key, classes);
      return classes;
    } catch (Exception e) {
      return null; // let Maven report the missing jar as usual
    }
  }

  /**
   * Being static synchronized, it holds the class lock, so two threads never unpack into one
   * directory at the same time.
   */
  private static synchronized void unpack(File aar, File dir) throws IOException {
    Path root = dir.toPath().toAbsolutePath().normalize();
    try (ZipFile zip = new ZipFile(aar)) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        // An entry whose normalized path leaves the directory, such as "../x.jar", is skipped.
        Path out = root.resolve(e.getName()).normalize();
        if (!out.startsWith(root)) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
      }
    }
    // classes-all.jar = classes.jar + libs/*.jar (e.g. emoji2's libs/repackaged.jar); empty jar when the AAR has no classes
    List<File> parts = new java.util.ArrayList<>();
    File classes = new File(dir, "classes.jar");
    if (classes.isFile()) parts.add(classes);
    // listFiles gives null when there is no libs directory; sorting by name keeps the merged entry
    // order the same from run to run.
    File[] libs = new File(dir, "libs").listFiles((d, n) -> n.endsWith(".jar"));
    if (libs != null) { java.util.Arrays.sort(libs); parts.addAll(java.util.Arrays.asList(libs)); }
    // The first copy of a name wins, so an entry in both classes.jar and libs/a.jar is taken from
    // classes.jar; a second entry of the same name would make JarOutputStream throw.
    java.util.Set<String> seen = new java.util.HashSet<>();
    // Writing a temporary file and moving it last means the check in findArtifact only ever sees a
    // complete classes-all.jar.
    File tmp = new File(dir, "classes-all.jar.tmp");
    try (java.util.jar.JarOutputStream jos = new java.util.jar.JarOutputStream(Files.newOutputStream(tmp.toPath()))) {
      for (File part : parts) {
        try (ZipFile z = new ZipFile(part)) {
          for (ZipEntry e : Collections.list(z.entries())) {
            if (e.isDirectory() || !seen.add(e.getName())) continue;
            jos.putNextEntry(new ZipEntry(e.getName()));
            try (InputStream in = z.getInputStream(e)) { in.transferTo(jos); }
            jos.closeEntry();
          }
        }
      }
    }
    Files.move(tmp.toPath(), new File(dir, "classes-all.jar").toPath(), StandardCopyOption.REPLACE_EXISTING);
  }
}

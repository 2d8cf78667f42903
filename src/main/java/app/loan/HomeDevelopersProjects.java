/*
 * Pairs a developer id and name with a project id and name, all nullable and fixed at
 * construction. Only the two names have getters; the ids appear only in toString, equals and
 * hashCode, all of which accept null fields.
 */
package app.loan;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** @noinspection CanBeFinal*/
public final class HomeDevelopersProjects {

    @Nullable
    private final String developerId;
    @Nullable
    private final String developerName;
    @Nullable
    private final String projectId;
    @Nullable
    private final String projectName;

    /**
     * The fourth parameter, project_name, is stored in projectName. No argument is checked, so any
     * of the four may be null.
     */
    public HomeDevelopersProjects(@Nullable final String developerId, @Nullable final String developerName, @Nullable final String projectId, @Nullable final String project_name) {
        this.developerId = developerId;
        this.developerName = developerName;
        this.projectId = projectId;
        this.projectName = project_name;
    }

    @Nullable
    public final String getDeveloperName() {
        return this.developerName;
    }

    @Nullable
    public final String getProjectName() {
        return this.projectName;
    }

    @NotNull
    public String toString() {
        return "HomeDevelopersProjects("
                + "developerId="
                + this.developerId
                + ", "
                + "developerName="
                + this.developerName
                + ", "
                + "projectId="
                + this.projectId
                + ", "
                + "projectName="
                + this.projectName
                + ")";
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0, then the four hashes are folded as h * 31 + next. For
        // example, developerId "a" (97) with the other three null gives 97 * 31 = 3007, then 3007
        // * 31 = 93217, then 93217 * 31 = 2889727.
        String developerId = this.developerId;
        int developerHash = developerId == null ? 0 : developerId.hashCode();
        String developerName = this.developerName;
        int developerNameHash = developerName == null ? 0 : developerName.hashCode();
        String projectId = this.projectId;
        int projectIdHash = projectId == null ? 0 : projectId.hashCode();
        String projectName = this.projectName;
        int projectNameHash = projectName == null ? 0 : projectName.hashCode();
        return (
                (
                        (
                                (developerHash * 31 + developerNameHash)
                                        * 31 + projectIdHash
                        ) * 31
                ) + projectNameHash
        );
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeDevelopersProjects)) {
            return false;
        } else {
            HomeDevelopersProjects that = (HomeDevelopersProjects) other;

            // Intrinsics.areEqual treats two nulls as equal, so two instances with every field
            // null are equal, matching their shared hash code of 0.
            if (!Intrinsics.areEqual(this.developerId, that.developerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.developerName, that.developerName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.projectId, that.projectId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.projectName, that.projectName);
            }
        }
    }
}

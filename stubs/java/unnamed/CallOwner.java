// Stand-in for the owner object a ResumeFrame continuation resumes into (a member-less marker).
package unnamed;

public interface CallOwner {
}

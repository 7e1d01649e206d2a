/*
 * A person with its row id in profile.db; id 0 stands for the user's own profile in the people list.
 */
package unnamed;

public final class PersonEntry {
    public final long id;
    public final Person person;

    public PersonEntry(long id, Person person) {
        this.id = id;
        this.person = person;
    }
}

/*
 * Defines a custom FHIR DSTU3 resource for the HAPI FHIR model. It holds a patient reference and a
 * tree of treatment courses: each course holds plans, each plan holds fraction summaries, dose
 * summaries and fields, and each field holds accessories. HAPI finds the serialized elements
 * through the @ResourceDef, @Block and @Child annotations and writes the children of each element
 * in ascending order value, not in declaration order. Every nested type follows one pattern:
 * getters and setters that keep the caller's objects as given, a copy() that builds a new instance
 * and copies each non-null child through that child's own copy(), and an isEmpty() that is true
 * only when the inherited content and every listed child are empty. One copy() on the root
 * therefore reaches every level of the tree.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.Include;
import ca.uhn.fhir.model.api.annotation.Block;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.util.ElementUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.dstu3.model.BackboneElement;
import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.DecimalType;
import org.hl7.fhir.dstu3.model.DomainResource;
import org.hl7.fhir.dstu3.model.IntegerType;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.ResourceType;
import org.hl7.fhir.dstu3.model.StringType;

/**
 * The name given here is the resource type HAPI uses for this class when it writes and reads
 * resources, and the profile is attached to the class definition.
 */
@ResourceDef(profile = "http://selvanor.com/fhir/resources/TreatmentSummary", name = "TreatmentSummary")
public class TreatmentSummary extends DomainResource {

	/**
	 * A single reference with order 1, so it is written before the course list. summary = true
	 * keeps it in output requested with _summary.
	 */
	@Child(name = "subject", type = {
			Reference.class}, order = 1, summary = true)
	@Description(shortDefinition = "Patient")
	protected Reference subject;

	/**
	 * A repeating (0..*) element written under the name course, while the Java field and accessors
	 * use the plural. Both null and an empty list mean that no course is present.
	 */
	@Child(name = "course", order = 2, max = Child.MAX_UNLIMITED, summary = true)
	@Description(shortDefinition = "Treatment courses")
	protected List<CourseDetails> courses;



	/**
	 * Fixed Java serialization id. Changing it makes instances serialized under the old value
	 * unreadable.
	 */
	private static final long serialVersionUID = -7476398155L;

	/**
	 * Search parameter name. The INCLUDE_PATIENT constant at the end of the class uses the same
	 * word after its colon.
	 */
	public static final String SP_PATIENT = "patient";

	public static final String SP_PATIENT_ID = "patientId";

	/**
	 * Leaves subject and courses null. Callers fill them through the setters, and getCourses does
	 * not create a list on demand.
	 */
	public TreatmentSummary() {
		super();
	}

	/**
	 * Returns a deep copy. copyValues fills in the inherited resource and domain-resource content,
	 * such as id, meta, text, contained resources and extensions, and then subject and each course
	 * are copied through their own copy(). Example: a resource with two courses yields a new
	 * ArrayList holding two new CourseDetails. A null list stays null, while an empty list becomes
	 * a new empty ArrayList.
	 */
	@Override
	public TreatmentSummary copy() {
		TreatmentSummary dst = new TreatmentSummary();
		// Runs first so the copy keeps the inherited elements. It does not touch subject or
		// courses, which are assigned right after it.
		copyValues(dst);
		dst.subject = subject == null ? null : subject.copy();
		// Collecting into a fresh ArrayList gives the copy its own mutable list, so adding or
		// removing courses on either object leaves the other unchanged.
		dst.courses = courses == null ? null : courses.stream().map(CourseDetails::copy).collect(Collectors.toCollection(ArrayList::new));
		return dst;
	}

	@Override
	public ResourceType getResourceType() {
		return null;
	}

	/**
	 * Returns the stored Reference itself, so changes made through the result show up in this
	 * resource.
	 */
	public Reference getSubject() {
		return subject;
	}

	/**
	 * Stores the given Reference without copying it. Later changes the caller makes to that object
	 * show up here.
	 */
	public void setSubject(Reference subject) {
		this.subject = subject;
	}

	/**
	 * Returns the live list, or null when none was set. Unlike Field.getAccessories it never
	 * creates a list, so check for null before adding a course.
	 */
	public List<CourseDetails> getCourses() {	return courses;	}

	/**
	 * Keeps the caller's list instance, so both sides see later changes. Use copy() on the
	 * resource to get independent lists.
	 */
	public void setCourses(List<CourseDetails> courses) {
		this.courses = courses;
	}

	@Block
	public static class CourseDetails extends BackboneElement {

		/**
		 * Order 1, so the id comes first inside each course element.
		 */
		@Child(name = "courseId", type = {
				StringType.class}, order = 1, summary = true)
		@Description(shortDefinition = "Course Id")
		protected StringType courseId;

		/**
		 * DateTimeType keeps the precision it was given, so a value with only a date is stored and
		 * written with only a date.
		 */
		@Child(name = "startTime", type = {
				DateTimeType.class}, order = 2, summary = true)
		@Description(shortDefinition = "Start Time")
		protected DateTimeType startTime;

		@Child(name = "completedOn", type = {
				DateTimeType.class}, order = 3, summary = true)
		@Description(shortDefinition = "Completed Time")
		protected DateTimeType completedOn;

		/**
		 * Free text rather than a coded value, so any string is accepted and nothing here checks
		 * it against a fixed set.
		 */
		@Child(name = "status", type = {
				StringType.class}, order = 4, summary = true)
		@Description(shortDefinition = "Course Status")
		protected StringType status;

		/**
		 * Written under the element name planSetup, while the Java field and accessors are named
		 * plans. It repeats without an upper bound.
		 */
		@Child(name = "planSetup", order = 5, max = Child.MAX_UNLIMITED, summary = true)
		@Description(shortDefinition = "Plans")
		protected List<PlanSetupDetails> plans;

		/**
		 * A list of references here, while PlanSetupDetails holds a single prescription reference.
		 */
		@Child(name = "prescription", order = 6, max = Child.MAX_UNLIMITED, summary = true)
		@Description(shortDefinition = "Prescription")
		protected List<Reference> prescription;

		/**
		 * Builds a new CourseDetails and copies each of the six children independently. The order
		 * of the assignments does not affect the result.
		 */
		@Override
		public CourseDetails copy() {
			CourseDetails c = new CourseDetails();

			c.startTime = startTime == null ? null : startTime.copy();
			c.completedOn = completedOn == null ? null : completedOn.copy();
			c.status = status == null ? null : status.copy();
			// Each plan is copied through PlanSetupDetails.copy, which in turn copies its fraction
			// summaries, dose summaries and fields. One call here therefore copies the whole
			// subtree below the course.
			c.plans = plans == null ? null : plans.stream().map(PlanSetupDetails::copy).collect(Collectors.toCollection(ArrayList::new));
			// Each Reference is copied through its own copy(), so the copied list holds new
			// Reference objects and not the source's.
			c.prescription = prescription == null ? null : prescription.stream().map(Reference::copy).collect(Collectors.toCollection(ArrayList::new));
			c.courseId = courseId == null ? null : courseId.copy();

			return c;
		}

		/**
		 * True only when the inherited element content and all six children are empty. ElementUtil
		 * treats null, an empty list, or a list whose elements are all empty as empty. Example: a
		 * course holding only a status string returns false, and one whose plans list holds a
		 * single empty PlanSetupDetails returns true. A child added to the class must also be
		 * listed here, or an element holding only that child is reported empty and may be skipped
		 * when written.
		 */
		@Override
		public boolean isEmpty() {
			return super.isEmpty()
					&& ElementUtil.isEmpty(status, plans, startTime, completedOn, courseId, prescription);
		}

		public StringType getCourseId() {
			return courseId;
		}

		public void setCourseId(StringType courseId) {
			this.courseId = courseId;
		}

		public DateTimeType getStartTime() {
			return startTime;
		}

		public void setStartTime(DateTimeType startTime) {
			this.startTime = startTime;
		}

		public DateTimeType getCompletedOn() {
			return completedOn;
		}

		public void setCompletedOn(DateTimeType completedOn) {
			this.completedOn = completedOn;
		}

		public StringType getStatus() {
			return status;
		}

		public void setStatus(StringType status) {
			this.status = status;
		}

		/**
		 * Returns the live list or null. No list is created on demand.
		 */
		public List<PlanSetupDetails> getPlans() {
			return plans;
		}

		public void setPlans(List<PlanSetupDetails> plans) {
			this.plans = plans;
		}

		public List<Reference> getPrescription() {
			return prescription;
		}

		public void setPrescription(List<Reference> prescription) {
			this.prescription = prescription;
		}
	}

	/**
	 * One plan within a course: id and name, status, intent, treatment type, creation and status
	 * dates, repeating fraction summaries, dose summaries and fields, one prescription reference,
	 * and a predecessor held as a string. It has twelve annotated children.
	 */
	@Block
	public static class PlanSetupDetails extends BackboneElement {

		@Child(name = "planSetupId", type = {
				StringType.class}, order = 1, summary = true)
		@Description(shortDefinition = "PlanSetup Id")
		protected StringType planSetupId;

		@Child(name = "planSetupName", type = {
				StringType.class}, order = 2, summary = true)
		@Description(shortDefinition = "PlanSetup Name")
		protected StringType planSetupName;

		@Child(name = "status", type = {
				StringType.class}, order = 3, summary = true)
		@Description(shortDefinition = "Status")
		protected StringType status;

		@Child(name = "intent", type = {
				StringType.class}, order = 4, summary = true)
		@Description(shortDefinition = "Intent")
		protected StringType intent;

		@Child(name = "treatmentType", type = {
				StringType.class}, order = 5, summary = true)
		@Description(shortDefinition = "Treatment Type")
		protected StringType treatmentType;

		@Child(name = "createdOn", type = {
				DateTimeType.class}, order = 6, summary = true)
		@Description(shortDefinition = "Created On")
		protected DateTimeType createdOn;

		/**
		 * Repeating FractionSummary blocks. Each carries its own fractionationId, and DoseSummary
		 * entries carry a field of the same name.
		 */
		@Child(name = "fractionSummary", order = 7, max = Child.MAX_UNLIMITED, summary = true)
		@Description(shortDefinition = "Fractionation Id")
		protected List<FractionSummary> fractionSummary;

		/**
		 * Repeating DoseSummary blocks. Nothing in this class ties them to the fraction summaries,
		 * apart from the fractionationId value that both carry.
		 */
		@Child(name = "doseSummary", order = 8, max = Child.MAX_UNLIMITED, summary = true)
		@Description(shortDefinition = "Dose Summary")
		protected List<DoseSummary> doseSummary;

		/**
		 * Order 9 places it after the two summary lists, although its getter and setter sit next
		 * to createdOn in the source.
		 */
		@Child(name = "statusDate", type = {
				DateTimeType.class}, order = 9, summary = true)
		@Description(shortDefinition = "Status Date")
		protected DateTimeType statusDate;

		/**
		 * Written under the element name field, while the Java field is named fields. It repeats
		 * without an upper bound.
		 */
		@Child(name = "field", order = 10, max = Child.MAX_UNLIMITED, summary = true)
		@Description(shortDefinition = "Field")
		protected List<Field> fields;

		/**
		 * A single reference, unlike the list of prescriptions on CourseDetails.
		 */
		@Child(name = "prescription", type = {
				Reference.class}, order = 11, summary = true)
		@Description(shortDefinition = "Prescription")
		protected Reference prescription;

		/**
		 * Held as plain text rather than a Reference, so nothing in the model resolves it to
		 * another PlanSetupDetails.
		 */
		@Child(name = "predecessor", type = {
				StringType.class}, order = 12, summary = true)
		@Description(shortDefinition = "Predecessor Plan")
		protected StringType predecessor;

		/**
		 * Copies all twelve children. The three lists are rebuilt as new ArrayLists of copied
		 * elements, so the copy and the source never share a list.
		 */
		@Override
		public PlanSetupDetails copy() {
			PlanSetupDetails td = new PlanSetupDetails();
			td.planSetupId = planSetupId == null ? null : planSetupId.copy();
			td.planSetupName = planSetupName == null ? null : planSetupName.copy();

			td.status = status == null ? null : status.copy();
			td.fractionSummary = fractionSummary == null ? null : fractionSummary.stream().map(FractionSummary::copy).collect(Collectors.toCollection(ArrayList::new));
			td.doseSummary = doseSummary == null ? null : doseSummary.stream().map(DoseSummary::copy).collect(Collectors.toCollection(ArrayList::new));
			td.intent = intent == null ? null : intent.copy();
			td.treatmentType = treatmentType == null ? null : treatmentType.copy();
			td.createdOn = createdOn == null ? null : createdOn.copy();
			td.statusDate = statusDate == null ? null : statusDate.copy();
			td.fields = fields == null ? null : fields.stream().map(Field::copy).collect(Collectors.toCollection(ArrayList::new));
			td.prescription = prescription == null ? null : prescription.copy();
			td.predecessor = predecessor == null ? null : predecessor.copy();
			return td;
		}

		/**
		 * Checks the same twelve children that copy() handles. When a child is added, list it in
		 * both places, or copies and emptiness checks will silently disagree.
		 */
		@Override
		public boolean isEmpty() {
			return super.isEmpty()
					&& ElementUtil
					.isEmpty(status, planSetupId, planSetupName, intent, treatmentType, createdOn, fractionSummary, doseSummary, statusDate, fields, prescription, predecessor);
		}

		public StringType getPlanSetupId() {
			return planSetupId;
		}

		public void setPlanSetupId(StringType planSetupId) {
			this.planSetupId = planSetupId;
		}

		public StringType getPlanSetupName() {
			return planSetupName;
		}

		public void setPlanSetupName(StringType planSetupName) {
			this.planSetupName = planSetupName;
		}

		public StringType getStatus() {
			return status;
		}

		public void setStatus(StringType status) {
			this.status = status;
		}

		public StringType getIntent() {
			return intent;
		}

		public void setIntent(StringType intent) {
			this.intent = intent;
		}

		public StringType getTreatmentType() {
			return treatmentType;
		}

		public void setTreatmentType(StringType treatmentType) {
			this.treatmentType = treatmentType;
		}

		public DateTimeType getCreatedOn() {
			return createdOn;
		}

		public void setCreatedOn(DateTimeType createdOn) {
			this.createdOn = createdOn;
		}

		public List<FractionSummary> getFractionSummary() {
			return fractionSummary;
		}

		public void setFractionSummary(List<FractionSummary> fractionSummary) {
			this.fractionSummary = fractionSummary;
		}

		public List<DoseSummary> getDoseSummary() {
			return doseSummary;
		}

		public void setDoseSummary(List<DoseSummary> doseSummary) {
			this.doseSummary = doseSummary;
		}

		public DateTimeType getStatusDate() {
			return statusDate;
		}

		public void setStatusDate(DateTimeType statusDate) {
			this.statusDate = statusDate;
		}

		/**
		 * Returns the live list or null, like the other list getters in this class.
		 */
		public List<Field> getFields() {
			return fields;
		}

		public void setFields(List<Field> fields) {
			this.fields = fields;
		}

		public Reference getPrescription() {
			return prescription;
		}

		public void setPrescription(Reference prescription) {
			this.prescription = prescription;
		}

		public StringType getPredecessor() {
			return predecessor;
		}

		public void setPredecessor(StringType predecessor) {
			this.predecessor = predecessor;
		}
	}

	/**
	 * Fraction counts for one fractionation: planned, given and remaining counts as separate
	 * integers, with first and last treatment times and a count of elapsed days. The class only
	 * stores these values. Example: with 30 planned and 12 given, remaining holds 18 only if a
	 * caller set it to 18, because nothing here derives one count from the others.
	 */
	@Block
	public static class FractionSummary extends BackboneElement {
		/**
		 * Matched to DoseSummary.fractionationId by value only. No code in this class links the
		 * two objects.
		 */
		@Child(name = "fractionationId", type = {
				StringType.class}, order = 1, summary = true)
		@Description(shortDefinition = "Fractions Planned")
		protected StringType fractionationId;

		/**
		 * IntegerType holds a Java int, so values are limited to the 32-bit signed range.
		 */
		@Child(name = "fractionsPlanned", type = {
				IntegerType.class}, order = 2, summary = true)
		@Description(shortDefinition = "Fractions Planned")
		protected IntegerType fractionsPlanned;

		@Child(name = "fractionsGiven", type = {
				IntegerType.class}, order = 3, summary = true)
		@Description(shortDefinition = "Fractions Given")
		protected IntegerType fractionsGiven;

		/**
		 * Stored on its own rather than computed, so it can disagree with planned minus given if
		 * callers do not keep the three counts in step.
		 */
		@Child(name = "fractionsRemaining", type = {
				IntegerType.class}, order = 4, summary = true)
		@Description(shortDefinition="Fractions Remaining")
		protected IntegerType fractionsRemaining;

		@Child(name = "treatmentStartTime", type = {
				DateTimeType.class}, order = 5, summary = true)
		@Description(shortDefinition = "Treatment Start Time")
		protected DateTimeType treatmentStartTime;

		@Child(name = "lastTreatmentTime", type = {
				DateTimeType.class}, order = 6, summary = true)
		@Description(shortDefinition = "Treatment End Time")
		protected DateTimeType lastTreatmentTime;

		/**
		 * Stored as given, not derived from treatmentStartTime and lastTreatmentTime.
		 */
		@Child(name = "elapsedDays", type = {
				IntegerType.class}, order = 7, summary = true)
		@Description(shortDefinition="Treatment Elapsed Days")
		protected IntegerType elapsedDays;

		/**
		 * Copies all seven children through their own copy(). The assignment order does not
		 * matter.
		 */
		@Override
		public FractionSummary copy() {
			FractionSummary fd = new FractionSummary();
			fd.fractionsGiven = fractionsGiven == null ? null : fractionsGiven.copy();
			fd.fractionationId = fractionationId == null ? null : fractionationId.copy();
			fd.fractionsPlanned = fractionsPlanned == null ? null : fractionsPlanned.copy();
			fd.fractionsRemaining = fractionsRemaining == null ? null : fractionsRemaining.copy();
			fd.lastTreatmentTime = lastTreatmentTime == null ? null : lastTreatmentTime.copy();
			fd.treatmentStartTime = treatmentStartTime == null ? null : treatmentStartTime.copy();
			fd.elapsedDays = elapsedDays == null ? null : elapsedDays.copy();
			return fd;
		}

		/**
		 * True only when the inherited content and all seven children are empty. A summary with
		 * only fractionsGiven set to 0 is not empty, because the IntegerType holds a value.
		 */
		@Override
		public boolean isEmpty() {
			return super.isEmpty()
					&& ElementUtil
					.isEmpty(fractionsGiven, fractionsPlanned, fractionsRemaining, fractionationId, treatmentStartTime, lastTreatmentTime, elapsedDays);
		}

		public StringType getFractionationId() {
			return fractionationId;
		}

		public void setFractionationId(StringType fractionationId) {
			this.fractionationId = fractionationId;
		}

		public IntegerType getFractionsPlanned() {
			return fractionsPlanned;
		}

		public void setFractionsPlanned(IntegerType fractionsPlanned) {
			this.fractionsPlanned = fractionsPlanned;
		}

		public IntegerType getFractionsGiven() {
			return fractionsGiven;
		}

		public void setFractionsGiven(IntegerType fractionsGiven) {
			this.fractionsGiven = fractionsGiven;
		}

		public IntegerType getFractionsRemaining() {
			return fractionsRemaining;
		}

		public void setFractionsRemaining(IntegerType fractionsRemaining) {
			this.fractionsRemaining = fractionsRemaining;
		}

		public DateTimeType getTreatmentStartTime() {
			return treatmentStartTime;
		}

		public void setTreatmentStartTime(DateTimeType treatmentStartTime) {
			this.treatmentStartTime = treatmentStartTime;
		}

		public DateTimeType getLastTreatmentTime() {
			return lastTreatmentTime;
		}

		public void setLastTreatmentTime(DateTimeType lastTreatmentTime) {
			this.lastTreatmentTime = lastTreatmentTime;
		}

		public IntegerType getElapsedDays() {
			return elapsedDays;
		}

		public void setElapsedDays(IntegerType elapsedDays) {
			this.elapsedDays = elapsedDays;
		}
	}

	/**
	 * Dose figures for one site within a fractionation: planned, given, remaining and per-fraction
	 * amounts as decimals, with one doseUnit beside them and a flag for the primary site. Example:
	 * planned 60, given 24 and remaining 36 are three separate stored values, and nothing here
	 * checks that they add up.
	 */
	@Block
	public static class DoseSummary extends BackboneElement {
		@Child(name = "fractionationId", type = {
				StringType.class}, order = 1, summary = true)
		@Description(shortDefinition = "Fractions Planned")
		protected StringType fractionationId;

		/**
		 * Together with siteName, identifies the site as plain text rather than through a
		 * Reference.
		 */
		@Child(name = "siteId", type = {
				StringType.class}, order = 2, summary = true)
		@Description(shortDefinition = "Site Id")
		protected StringType siteId;

		/**
		 * Declared third but given order 9, so HAPI writes it last, after doseUnit at order 8. The
		 * written order follows these numbers, not the field order in the source.
		 */
		@Child(name = "isPrimarySite", type = {
				BooleanType.class}, order = 9, summary = true)
		@Description(shortDefinition = "Primary Site")
		protected BooleanType isPrimarySite;

		@Child(name = "siteName", type = {
				StringType.class}, order = 3, summary = true)
		@Description(shortDefinition = "Site Name")
		protected StringType siteName;

		/**
		 * DecimalType keeps the value as a BigDecimal, so the decimal digits it was given are kept
		 * rather than rounded through a double.
		 */
		@Child(name = "dosePlanned", type = {
				DecimalType.class}, order = 4, summary = true)
		@Description(shortDefinition="Dose Planned")
		protected DecimalType dosePlanned;

		@Child(name = "doseGiven", type = {
				DecimalType.class}, order = 5, summary = true)
		@Description(shortDefinition="Dose Given")
		protected DecimalType doseGiven;

		@Child(name = "doseRemaining", type = {
				DecimalType.class}, order = 6, summary = true)
		@Description(shortDefinition="Dose Remaining")
		protected DecimalType doseRemaining;

		@Child(name = "dosePerFraction", type = {
				DecimalType.class}, order = 7, summary = true)
		@Description(shortDefinition="Dose per Fraction")
		protected DecimalType dosePerFraction;

		/**
		 * A single CodeableConcept next to the four decimal amounts of this block.
		 */
		@Child(name = "doseUnit", type = {
				CodeableConcept.class}, order = 8, summary = true)
		@Description(shortDefinition="Dose Unit")
		protected CodeableConcept doseUnit;

		/**
		 * Copies all nine children, including isPrimarySite, through their own copy().
		 */
		@Override
		public DoseSummary copy() {
			DoseSummary ds = new DoseSummary();
			ds.dosePerFraction = dosePerFraction == null ? null : dosePerFraction.copy();
			ds.dosePlanned = dosePlanned == null ? null : dosePlanned.copy();
			ds.doseGiven = doseGiven == null ? null : doseGiven.copy();
			ds.doseRemaining = doseRemaining == null ? null : doseRemaining.copy();
			ds.doseUnit = doseUnit == null ? null : doseUnit.copy();
			ds.siteId = siteId == null ? null : siteId.copy();
			ds.siteName = siteName == null ? null : siteName.copy();
			ds.fractionationId = fractionationId == null ? null : fractionationId.copy();
			ds.isPrimarySite = isPrimarySite == null ? null : isPrimarySite.copy();
			return ds;
		}

		/**
		 * True only when the inherited content and all nine children are empty. A block whose only
		 * content is isPrimarySite set to false still counts as non-empty, because the BooleanType
		 * holds a value.
		 */
		@Override
		public boolean isEmpty() {
			return super.isEmpty()
					&& ElementUtil
					.isEmpty(fractionationId, dosePerFraction, dosePlanned, doseRemaining, doseGiven, doseUnit, siteName, siteId, isPrimarySite);
		}

		public StringType getFractionationId() {
			return fractionationId;
		}

		public void setFractionationId(StringType fractionationId) {
			this.fractionationId = fractionationId;
		}

		public StringType getSiteId() {
			return siteId;
		}

		public void setSiteId(StringType siteId) {
			this.siteId = siteId;
		}

		public BooleanType getIsPrimarySite() {
			return isPrimarySite;
		}

		public void setIsPrimarySite(BooleanType isPrimarySite) {
			this.isPrimarySite = isPrimarySite;
		}

		public StringType getSiteName() {
			return siteName;
		}

		public void setSiteName(StringType siteName) {
			this.siteName = siteName;
		}

		public DecimalType getDosePlanned() {
			return dosePlanned;
		}

		public void setDosePlanned(DecimalType dosePlanned) {
			this.dosePlanned = dosePlanned;
		}

		public DecimalType getDoseGiven() {
			return doseGiven;
		}

		public void setDoseGiven(DecimalType doseGiven) {
			this.doseGiven = doseGiven;
		}

		public DecimalType getDoseRemaining() {
			return doseRemaining;
		}

		public void setDoseRemaining(DecimalType doseRemaining) {
			this.doseRemaining = doseRemaining;
		}

		public DecimalType getDosePerFraction() {
			return dosePerFraction;
		}

		public void setDosePerFraction(DecimalType dosePerFraction) {
			this.dosePerFraction = dosePerFraction;
		}

		public CodeableConcept getDoseUnit() {
			return doseUnit;
		}

		public void setDoseUnit(CodeableConcept doseUnit) {
			this.doseUnit = doseUnit;
		}
	}

	@Block
	public static class Field extends BackboneElement {
		@Child(name = "fieldId", type = {
				StringType.class}, order = 1, summary = true)
		@Description(shortDefinition = "Field Id")
		protected StringType fieldId;

		@Child(name = "fieldName", type = {
				StringType.class}, order = 2, summary = true)
		@Description(shortDefinition = "Field Id")
		protected StringType fieldName;

		/**
		 * A Reference, so the machine is pointed to rather than held inline.
		 */
		@Child(name = "machine", type = {
				Reference.class}, order = 3, summary = true)
		@Description(shortDefinition = "Machine")
		protected Reference machine;

		@Child(name = "createdOn", type = {
				DateTimeType.class}, order = 4, summary = true)
		@Description(shortDefinition = "Created On")
		protected DateTimeType createdOn;

		@Child(name = "toleranceId", type = {
				StringType.class}, order = 5, summary = true)
		@Description(shortDefinition = "Tolerance Id")
		protected StringType toleranceId;

		@Child(name = "toleranceName", type = {
				StringType.class}, order = 6, summary = true)
		@Description(shortDefinition = "Tolerance Name")
		protected StringType toleranceName;

		@Child(name = "scale", type = {
				StringType.class}, order = 7, summary = true)
		@Description(shortDefinition = "Technique")
		protected CodeableConcept scale;

		@Child(name = "technique", type = {
				StringType.class}, order = 8, summary = true)
		@Description(shortDefinition = "Technique")
		protected StringType technique;

		@Child(name = "energy", type = {
				StringType.class}, order = 9, summary = true)
		@Description(shortDefinition = "Energy")
		protected StringType energy;

		@Child(name = "setupNote", type = {
				StringType.class}, order = 10, summary = true)
		@Description(shortDefinition = "Setup Note")
		protected StringType setupNote;

		@Child(name = "collMode", type = {
				StringType.class}, order = 11, summary = true)
		@Description(shortDefinition = "Coll Mode")
		protected StringType collMode;

		/**
		 * The numeric values in this class carry no unit of their own. Separate CodeableConcept
		 * fields named rotationUnit, collUnit, couchUnit, isocenterUnit, doseRateUnit and ssdUnit
		 * sit beside them.
		 */
		@Child(name = "ssd", type = {
				DecimalType.class}, order = 12, summary = true)
		@Description(shortDefinition = "SSD")
		protected DecimalType ssd;

		@Child(name = "stopAngle", type = {
				DecimalType.class}, order = 13, summary = true)
		@Description(shortDefinition = "Stop Angle")
		protected DecimalType stopAngle;

		@Child(name = "gantryRotation", type = {
				DecimalType.class}, order = 14, summary = true)
		@Description(shortDefinition="Gantry Rotation")
		protected DecimalType gantryRotation;

		@Child(name = "collimatorRotation", type = {
				DecimalType.class}, order = 15, summary = true)
		@Description(shortDefinition="Collimator Rotation")
		protected DecimalType collimatorRotation;

		@Child(name = "collimatorX", type = {
				DecimalType.class}, order = 16, summary = true)
		@Description(shortDefinition="Collimator X")
		protected DecimalType collimatorX;

		@Child(name = "collimatorY", type = {
				DecimalType.class}, order = 17, summary = true)
		@Description(shortDefinition="Collimator Y")
		protected DecimalType collimatorY;

		@Child(name = "couchLat", type = {
				DecimalType.class}, order = 18, summary = true)
		@Description(shortDefinition="Couch Latitude ")
		protected DecimalType couchLat;

		@Child(name = "couchLng", type = {
				DecimalType.class}, order = 19, summary = true)
		@Description(shortDefinition="Couch Longitude")
		protected DecimalType couchLng;

		@Child(name = "couchVrt", type = {
				DecimalType.class}, order = 20, summary = true)
		@Description(shortDefinition="Couch Vertical")
		protected DecimalType couchVrt;

		/**
		 * IntegerType, so only whole numbers can be stored here, unlike the DecimalType positions
		 * and angles.
		 */
		@Child(name = "doseRate", type = {
				IntegerType.class}, order = 21, summary = true)
		@Description(shortDefinition="Dose Rate")
		protected IntegerType doseRate;

		/**
		 * BooleanType has three states: true, false, or no value. Only the state with no value
		 * counts toward isEmpty.
		 */
		@Child(name = "setupField", type = {
				BooleanType.class}, order = 22, summary = true)
		@Description(shortDefinition="Setup Field")
		protected BooleanType setupField;

		@Child(name = "isocenterPositionX", type = {
				DecimalType.class}, order = 23, summary = true)
		@Description(shortDefinition="IsoCenterPosition X")
		protected DecimalType isoCenterPositionX;

		@Child(name = "isocenterPositionY", type = {
				DecimalType.class}, order = 24, summary = true)
		@Description(shortDefinition="IsoCenterPosition Y")
		protected DecimalType isoCenterPositionY;

		protected Integer fieldOrder;

		@Child(name = "isocenterPositionZ", type = {
				DecimalType.class}, order = 25, summary = true)
		@Description(shortDefinition="IsoCenterPosition Z")
		protected DecimalType isoCenterPositionZ;

		@Child(name = "weight", type = {
				DecimalType.class}, order = 26, summary = true)
		@Description(shortDefinition="Weight")
		protected DecimalType weight;

		@Child(name = "couchRotation", type = {
				DecimalType.class}, order = 27, summary = true)
		@Description(shortDefinition="couch Rotation")
		protected DecimalType couchRotation;

		@Child(name = "gantryDirection", type = {
				StringType.class}, order = 28, summary = true)
		@Description(shortDefinition="Gantry Direction")
		protected StringType gantryDirection;

		/**
		 * Written under the element name accessory, while the Java field is named accessories.
		 * This is the only list in the class whose getter creates it on demand.
		 */
		@Child(name = "accessory", order = 29, max = Child.MAX_UNLIMITED, summary = true)
		@Description(shortDefinition="Field accessories")
		protected List<FieldAccessory> accessories;

		@Child(name = "rotationUnit", type = {
				CodeableConcept.class}, order = 30, summary = true)
		@Description(shortDefinition="rotationUnit")
		protected CodeableConcept rotationUnit;

		@Child(name = "collUnit", type = {
				CodeableConcept.class}, order = 31, summary = true)
		@Description(shortDefinition="collUnit")
		protected CodeableConcept collUnit;

		@Child(name = "couchUnit", type = {
				CodeableConcept.class}, order = 32, summary = true)
		@Description(shortDefinition="couchUnit")
		protected CodeableConcept couchUnit;

		@Child(name = "isocenterUnit", type = {
				CodeableConcept.class}, order = 33, summary = true)
		@Description(shortDefinition="isocenterUnit")
		protected CodeableConcept isocenterUnit;

		@Child(name = "doseRateUnit", type = {
				CodeableConcept.class}, order = 34, summary = true)
		@Description(shortDefinition="doseRateUnit")
		protected CodeableConcept doseRateUnit;

		@Child(name = "ssdUnit", type = {
				CodeableConcept.class}, order = 35, summary = true)
		@Description(shortDefinition="ssdUnit")
		protected CodeableConcept ssdUnit;

		@Child(name = "mu", type = {
				DecimalType.class}, order = 36, summary = true)
		@Description(shortDefinition="mu")
		protected DecimalType mu;

		/**
		 * Order numbers jump from 36 for mu to 38 here. HAPI sorts by value, so the gap only
		 * affects numbering, not the written sequence of the deltas after mu.
		 */
		@Child(name = "couchLatDelta", type = {
				DecimalType.class}, order = 38, summary = true)
		@Description(shortDefinition = "Couch Latitude Delta")
		protected DecimalType couchLatDelta;

		@Child(name = "couchLngDelta", type = {
				DecimalType.class}, order = 39, summary = true)
		@Description(shortDefinition = "Couch Longitude Delta")
		protected DecimalType couchLngDelta;

		@Child(name = "couchVrtDelta", type = {
				DecimalType.class}, order = 40, summary = true)
		@Description(shortDefinition = "Couch Vertical Delta")
		protected DecimalType couchVrtDelta;

		/**
		 * A CodeableConcept with order 41, the last element written for a field.
		 */
		@Child(name = "modality", type = {
				CodeableConcept.class}, order = 41, summary = true)
		@Description(shortDefinition = "Couch Vertical Delta")
		protected CodeableConcept modality;

		public CodeableConcept getRotationUnit() {
			return rotationUnit;
		}

		public void setRotationUnit(CodeableConcept rotationUnit) {
			this.rotationUnit = rotationUnit;
		}

		/**
		 * Returns null when no order was ever set, because the field is a boxed Integer with no
		 * default.
		 */
		public Integer getFieldOrder() {
			return fieldOrder;
		}

		public void setFieldOrder(Integer fieldOrder) {
			this.fieldOrder = fieldOrder;
		}

		public StringType getFieldId() {
			return fieldId;
		}

		public void setFieldId(StringType fieldId) {
			this.fieldId = fieldId;
		}

		public StringType getFieldName() {
			return fieldName;
		}

		public void setFieldName(StringType fieldName) {
			this.fieldName = fieldName;
		}

		public Reference getMachine() {
			return machine;
		}

		public void setMachine(Reference machine) {
			this.machine = machine;
		}

		public DateTimeType getCreatedOn() {
			return createdOn;
		}

		public void setCreatedOn(DateTimeType createdOn) {
			this.createdOn = createdOn;
		}

		public StringType getToleranceId() {
			return toleranceId;
		}

		public void setToleranceId(StringType toleranceId) {
			this.toleranceId = toleranceId;
		}

		public StringType getToleranceName() {
			return toleranceName;
		}

		public void setToleranceName(StringType toleranceName) {
			this.toleranceName = toleranceName;
		}

		public CodeableConcept getScale() {
			return scale;
		}

		public void setScale(CodeableConcept scale) {
			this.scale = scale;
		}

		public StringType getTechnique() {
			return technique;
		}

		public void setTechnique(StringType technique) {
			this.technique = technique;
		}

		public StringType getEnergy() {
			return energy;
		}

		public void setEnergy(StringType energy) {
			this.energy = energy;
		}

		public StringType getSetupNote() {
			return setupNote;
		}

		public void setSetupNote(StringType setupNote) {
			this.setupNote = setupNote;
		}

		public StringType getCollMode() {
			return collMode;
		}

		public void setCollMode(StringType collMode) {
			this.collMode = collMode;
		}

		public DecimalType getSsd() {
			return ssd;
		}

		public void setSsd(DecimalType ssd) {
			this.ssd = ssd;
		}

		public DecimalType getStopAngle() {
			return stopAngle;
		}

		public void setStopAngle(DecimalType stopAngle) {
			this.stopAngle = stopAngle;
		}

		public DecimalType getGantryRotation() {
			return gantryRotation;
		}

		public void setGantryRotation(DecimalType gantryRotation) {
			this.gantryRotation = gantryRotation;
		}

		public DecimalType getCollimatorRotation() {
			return collimatorRotation;
		}

		public void setCollimatorRotation(DecimalType collimatorRotation) {
			this.collimatorRotation = collimatorRotation;
		}

		public DecimalType getCollimatorX() {
			return collimatorX;
		}

		public void setCollimatorX(DecimalType collimatorX) {
			this.collimatorX = collimatorX;
		}

		public DecimalType getCollimatorY() {
			return collimatorY;
		}

		public void setCollimatorY(DecimalType collimatorY) {
			this.collimatorY = collimatorY;
		}

		public DecimalType getCouchLat() {
			return couchLat;
		}

		public void setCouchLat(DecimalType couchLat) {
			this.couchLat = couchLat;
		}

		public DecimalType getCouchLng() {
			return couchLng;
		}

		public void setCouchLng(DecimalType couchLng) {
			this.couchLng = couchLng;
		}

		public DecimalType getCouchVrt() {
			return couchVrt;
		}

		public void setCouchVrt(DecimalType couchVrt) {
			this.couchVrt = couchVrt;
		}

		public IntegerType getDoseRate() {
			return doseRate;
		}

		public void setDoseRate(IntegerType doseRate) {
			this.doseRate = doseRate;
		}

		public BooleanType getSetupField() {
			return setupField;
		}

		public void setSetupField(BooleanType setupField) {
			this.setupField = setupField;
		}

		public DecimalType getIsoCenterPositionX() {
			return isoCenterPositionX;
		}

		public void setIsoCenterPositionX(DecimalType isoCenterPositionX) {
			this.isoCenterPositionX = isoCenterPositionX;
		}

		public DecimalType getIsoCenterPositionY() {
			return isoCenterPositionY;
		}

		public void setIsoCenterPositionY(DecimalType isoCenterPositionY) {
			this.isoCenterPositionY = isoCenterPositionY;
		}

		public DecimalType getIsoCenterPositionZ() {
			return isoCenterPositionZ;
		}

		public void setIsoCenterPositionZ(DecimalType isoCenterPositionZ) {
			this.isoCenterPositionZ = isoCenterPositionZ;
		}

		/**
		 * Creates and stores an empty list on the first call, so the result is never null and
		 * accessories can be added to it directly. As a side effect, after this call copy() yields
		 * an empty list rather than null, while isEmpty() still treats that empty list as empty.
		 */
		public List<FieldAccessory> getAccessories() {
			if (accessories == null) {
				accessories = new ArrayList<FieldAccessory>();
			}
			return accessories;
		}

		/**
		 * Accepts null. A later getAccessories call then replaces it with a new empty list.
		 */
		public void setAccessories(List<FieldAccessory> accessories) {
			this.accessories = accessories;
		}

		public CodeableConcept getCollUnit() {
			return collUnit;
		}

		public void setCollUnit(CodeableConcept collUnit) {
			this.collUnit = collUnit;
		}

		public CodeableConcept getCouchUnit() {
			return couchUnit;
		}

		public void setCouchUnit(CodeableConcept couchUnit) {
			this.couchUnit = couchUnit;
		}

		public CodeableConcept getIsocenterUnit() {
			return isocenterUnit;
		}

		public void setIsocenterUnit(CodeableConcept isocenterUnit) {
			this.isocenterUnit = isocenterUnit;
		}

		public CodeableConcept getDoseRateUnit() {
			return doseRateUnit;
		}

		public void setDoseRateUnit(CodeableConcept doseRateUnit) {
			this.doseRateUnit = doseRateUnit;
		}

		public CodeableConcept getSsdUnit() {
			return ssdUnit;
		}

		public void setSsdUnit(CodeableConcept ssdUnit) {
			this.ssdUnit = ssdUnit;
		}

		public DecimalType getMu() {
			return mu;
		}

		public void setMu(DecimalType mu) {
			this.mu = mu;
		}

		public StringType getGantryDirection() {
			return gantryDirection;
		}

		public void setGantryDirection(StringType gantryDirection) {
			this.gantryDirection = gantryDirection;
		}

		public DecimalType getCouchRotation() {
			return couchRotation;
		}

		public void setCouchRotation(DecimalType couchRotation) {
			this.couchRotation = couchRotation;
		}

		public DecimalType getWeight() {
			return weight;
		}

		public void setWeight(DecimalType weight) {
			this.weight = weight;
		}

		public DecimalType getCouchLatDelta() {
			return couchLatDelta;
		}

		public void setCouchLatDelta(DecimalType couchLatDelta) {
			this.couchLatDelta = couchLatDelta;
		}

		public DecimalType getCouchLngDelta() {
			return couchLngDelta;
		}

		public void setCouchLngDelta(DecimalType couchLngDelta) {
			this.couchLngDelta = couchLngDelta;
		}

		public DecimalType getCouchVrtDelta() {
			return couchVrtDelta;
		}

		public void setCouchVrtDelta(DecimalType couchVrtDelta) {	this.couchVrtDelta = couchVrtDelta;	 }

		public CodeableConcept getModality() {
			return modality;
		}

		public void setModality(CodeableConcept modality) {
			this.modality = modality;
		}

		/**
		 * Copies all forty annotated children through their own copy(). Accessories go through
		 * FieldAccessory.copy into a new ArrayList, and fieldOrder is assigned directly because it
		 * is an immutable Integer.
		 */
		@Override
		public Field copy() {
			Field f = new Field();
			f.fieldId = fieldId == null ? null : fieldId.copy();
			f.fieldName = fieldName == null ? null : fieldName.copy();
			f.collimatorX = collimatorX == null ? null : collimatorX.copy();
			f.collimatorY = collimatorY == null ? null : collimatorY.copy();
			f.isoCenterPositionX = isoCenterPositionX == null ? null : isoCenterPositionX.copy();
			f.isoCenterPositionY = isoCenterPositionY == null ? null : isoCenterPositionY.copy();
			f.isoCenterPositionZ = isoCenterPositionZ == null ? null : isoCenterPositionZ.copy();
			f.couchLat = couchLat == null ? null : couchLat.copy();
			f.couchLng = couchLng == null ? null : couchLng.copy();
			f.couchVrt = couchVrt == null ? null : couchVrt.copy();
			f.couchLatDelta = couchLatDelta == null ? null : couchLatDelta.copy();
			f.couchLngDelta = couchLngDelta == null ? null : couchLngDelta.copy();
			f.couchVrtDelta = couchVrtDelta == null ? null : couchVrtDelta.copy();
			f.setupNote = setupNote == null ? null : setupNote.copy();
			f.stopAngle = stopAngle == null ? null : stopAngle.copy();
			f.gantryRotation = gantryRotation == null ? null : gantryRotation.copy();
			f.collimatorRotation = collimatorRotation == null ? null : collimatorRotation.copy();
			f.setupField = setupField == null ? null : setupField.copy();
			f.doseRate = doseRate == null ? null : doseRate.copy();
			f.ssd = ssd == null ? null : ssd.copy();
			f.collMode = collMode == null ? null : collMode.copy();
			f.createdOn = createdOn == null ? null : createdOn.copy();
			f.energy = energy == null ? null : energy.copy();
			f.technique = technique == null ? null : technique.copy();
			f.scale = scale == null ? null : scale.copy();
			f.toleranceName = toleranceName == null ? null : toleranceName.copy();
			f.toleranceId = toleranceId == null ? null : toleranceId.copy();
			f.machine = machine == null ? null : machine.copy();
			f.weight = weight == null ? null : weight.copy();
			f.gantryDirection = gantryDirection == null ? null : gantryDirection.copy();
			f.couchRotation = couchRotation == null ? null : couchRotation.copy();
			// A null accessory list stays null in the copy. A list created by getAccessories, even
			// if empty, becomes a new empty list.
			f.accessories = accessories == null ? null : accessories.stream().map(FieldAccessory::copy).collect(Collectors.toCollection(ArrayList::new));
			f.rotationUnit = rotationUnit == null ? null : rotationUnit.copy();
			f.collUnit = collUnit == null ? null : collUnit.copy();
			f.couchUnit = couchUnit == null ? null : couchUnit.copy();
			f.isocenterUnit = isocenterUnit == null ? null : isocenterUnit.copy();
			f.doseRateUnit = doseRateUnit == null ? null : doseRateUnit.copy();
			f.ssdUnit = ssdUnit == null ? null : ssdUnit.copy();
			f.mu = mu == null ? null : mu.copy();
			f.modality = modality == null ? null : modality.copy();
			// Assigned without a null check. A null field order stays null, and any other value
			// refers to the same Integer object.
			f.fieldOrder = fieldOrder;
			return f;
		}

		/**
		 * Checks all forty annotated children. fieldOrder is left out, so a Field whose only
		 * content is a field order counts as empty.
		 */
		@Override
		public boolean isEmpty() {
			return super.isEmpty()
					&& ElementUtil
					.isEmpty(machine, toleranceId, toleranceName, scale, technique, energy, createdOn, collMode, ssd, doseRate,
							setupField, collimatorRotation,
							gantryRotation, stopAngle, setupNote, couchLat, couchLng, couchVrt, isoCenterPositionX, isoCenterPositionY, isoCenterPositionZ, collimatorX,
							collimatorY, fieldId, fieldName, couchRotation,
							weight, gantryDirection, accessories, rotationUnit, collUnit, couchUnit, isocenterUnit, doseRateUnit, ssdUnit,
							mu, couchLatDelta, couchLngDelta, couchVrtDelta, modality);
		}
	}

	/**
	 * One accessory on a field: an id, a name and a type, all plain strings, with no references to
	 * other resources.
	 */
	@Block
	public static class FieldAccessory extends BackboneElement {
		@Child(name = "accessoryId", type = {
				StringType.class}, order = 1, summary = true)
		@Description(shortDefinition = "Accessory Id")
		protected StringType accessoryId;
		@Child(name = "accessoryName", type = {
				StringType.class}, order = 2, summary = true)
		@Description(shortDefinition = "Accessory Name")
		protected StringType accessoryName;
		@Child(name = "accessoryType", type = {
				StringType.class}, order = 3, summary = true)
		@Description(shortDefinition = "Accessory Type")
		protected StringType accessoryType;

		public StringType getAccessoryId() {
			return accessoryId;
		}

		/**
		 * Returns this, unlike the setters elsewhere in the class, so calls can be chained, for
		 * example new
		 * FieldAccessory().setAccessoryId(id).setAccessoryName(name).setAccessoryType(type).
		 */
		public FieldAccessory setAccessoryId(StringType accessoryId) {
			this.accessoryId = accessoryId;
			return this;
		}

		public StringType getAccessoryName() {
			return accessoryName;
		}

		public FieldAccessory setAccessoryName(StringType accessoryName) {
			this.accessoryName = accessoryName;
			return this;
		}

		public StringType getAccessoryType() {
			return accessoryType;
		}

		public FieldAccessory setAccessoryType(StringType accessoryType) {
			this.accessoryType = accessoryType;
			return this;
		}

		/**
		 * Copies the three string children through their own copy(), so the new accessory shares
		 * no StringType with the source.
		 */
		@Override
		public FieldAccessory copy() {
			FieldAccessory fa = new FieldAccessory();
			fa.accessoryId = accessoryId == null ? null : accessoryId.copy();
			fa.accessoryName = accessoryName == null ? null : accessoryName.copy();
			fa.accessoryType = accessoryType == null ? null : accessoryType.copy();
			return fa;
		}

		/**
		 * True only when the inherited content and all three strings are empty.
		 */
		@Override
		public boolean isEmpty() {
			return super.isEmpty() && ElementUtil.isEmpty(accessoryId, accessoryName, accessoryType);
		}

	}

	/**
	 * An Include in resourceType:searchParameter form for _include requests. toLocked returns an
	 * Include that cannot be changed, so callers cannot alter this shared static instance.
	 */
	public static final Include INCLUDE_PATIENT = new Include("TreatmentSummary:patient").toLocked();
	/**
	 * Same form as INCLUDE_PATIENT, naming the course-prescription search parameter. It is also
	 * locked, for the same reason.
	 */
	public static final Include INCLUDE_COURSE_PRESCRIPTION = new Include("TreatmentSummary:course-prescription").toLocked();
}
